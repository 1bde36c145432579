package com.zalnerio.lian2345;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class KplMisApplicationTests {

    @Test
    public void contextLoads() {
    }
}
