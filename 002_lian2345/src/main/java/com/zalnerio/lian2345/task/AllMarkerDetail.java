/*
 * Fetches market quote data over HTTP and turns its JSON reply into MarketDataDetail objects.
 * Callers pass the body returned by getRequest into allMarker. getRequest reports a failed request
 * by returning null rather than throwing, and allMarker reports unreadable JSON by returning an
 * empty list.
 */
package com.zalnerio.lian2345.task;

import com.zalnerio.lian2345.reptile.bean.MarketDataDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllMarkerDetail {


    private static final Logger logger = Logger.getLogger(AllMarkerDetail.class);

    /**
     * The method is synchronized on the class, so concurrent callers send their requests one at a
     * time even when they use different clients. Only the empty string is rejected up front. Its
     * RuntimeException escapes the catch below because it is thrown before the try.
     */
    public static synchronized String getRequest(CloseableHttpClient httpClient, RequestConfig requestConfig, String httpStr) {
        if ("".equals(httpStr)) {
            throw new RuntimeException("符号不能为空" + httpStr);
        }

        try {
            HttpGet httpGet = new HttpGet(httpStr);
            httpGet.setConfig(requestConfig);
            CloseableHttpResponse response = httpClient.execute(httpGet);
            HttpEntity entity = response.getEntity();
            // UTF-8 is used only when the response does not name its own charset.
            return EntityUtils.toString(entity, "UTF-8");
        } catch (Exception e) {
            logger.info("行情失败........" + e);

            return null;
        }

    }


    /**
     * Expects an object whose "data" key holds an array, and builds one MarketDataDetail per array
     * element in array order.
     */
    public static List<MarketDataDetail> allMarker(String requestStr) {
        List<MarketDataDetail> listTemp = new ArrayList<MarketDataDetail>();
        try {
            JSONObject jsonObject = new JSONObject(requestStr);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            //循环组装
            List<MarketDataDetail> list = new ArrayList<MarketDataDetail>();
            //根据对应关系，循环拿数据
            for (int i = 0; i < jsonArray.length(); i++) {
                MarketDataDetail marketDataDetail = new MarketDataDetail();
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                long current_price = jsonObject2.getLong("current_price");
                marketDataDetail.setCurrent_price(current_price);
                // current_price_cny is optional: when it is absent or JSON null, its setter is not
                // called. Every other field is read with a getter that throws, so a missing or
                // mistyped field aborts parsing.
                if (!jsonObject2.isNull("current_price_cny")) {
                    long current_price_cny = jsonObject2.getLong("current_price_cny");
                    marketDataDetail.setCurrent_price_cny(current_price_cny);
                }
                String update_time = jsonObject2.getString("update_time");
                marketDataDetail.setUpdate_time(update_time);
                String code = jsonObject2.getString("code");
                marketDataDetail.setCode(code);
                String name = jsonObject2.getString("name");
                marketDataDetail.setName(name);
                String platform = jsonObject2.getString("platform");
                marketDataDetail.setPlatform(platform);

                String platform_name = jsonObject2.getString("platform_name");
                marketDataDetail.setPlatform_name(platform_name);

                String market = jsonObject2.getString("market");
                marketDataDetail.setMarket(market);

                String logo = jsonObject2.getString("logo");
                marketDataDetail.setLogo(logo);

                double change_percent = jsonObject2.getDouble("change_percent");
                marketDataDetail.setChange_percent(change_percent);


                double volum_24h = jsonObject2.getDouble("volum_24h");
                marketDataDetail.setVolum_24h(volum_24h);

                long amount = jsonObject2.getLong("amount");
                marketDataDetail.setAmount(amount);

                list.add(marketDataDetail);
            }
            // Items are collected in a separate list and copied here only after the loop finishes.
            // If any element fails with a JSONException, none of the batch is returned and the
            // result stays empty.
            listTemp.addAll(list);
        } catch (JSONException e) {
            logger.info("转换行情失败........" + e);
        }
        // The returned list is never null. An empty list means either an empty "data" array or a
        // parse failure.
        return listTemp;
    }


}
