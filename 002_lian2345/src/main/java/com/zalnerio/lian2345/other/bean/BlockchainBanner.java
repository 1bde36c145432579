package com.zalnerio.lian2345.other.bean;

import java.io.Serializable;

/**
 * 区块链横幅：BlockchainBannerMapper与ReptileTokenDetailMapper的签名用到，没有代码读取其成员
 */
public class BlockchainBanner implements Serializable {
}
