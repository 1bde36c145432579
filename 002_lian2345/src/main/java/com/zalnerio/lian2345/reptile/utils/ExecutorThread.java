/*
 * Fans scraping work out to a fixed thread pool of ReptileThread tasks and waits for the batch to
 * finish. The main handleTasks picks its input by which list is non-null and submits one task per
 * item with the same type and temp. It then shuts the pool down, waits up to 60 seconds, and
 * returns the datas list that fallback-type tasks fill. The other overload runs a URL batch on a
 * new thread while holding the requestConfig monitor.
 */
package com.zalnerio.lian2345.reptile.utils;

import com.zalnerio.lian2345.reptile.bean.Announcement;
import com.zalnerio.lian2345.reptile.bean.Candies;
import com.zalnerio.lian2345.reptile.repository.AnnouncementRepository;
import com.zalnerio.lian2345.reptile.repository.CandiesRepository;
import com.zalnerio.lian2345.reptile.repository.MarketCacheRepository;
import com.zalnerio.lian2345.reptile.thread.ReptileThread;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.log4j.Logger;

public class ExecutorThread {

    private static final Logger logger = Logger.getLogger(ExecutorThread.class);

    /**
     * 在新线程中处理任务
     * @param temp
     * @param marketCacheRepository
     * @param lock
     * @param urls
     * @param threadCount
     * @param datas
     * @param requestConfig
     * @param client
     * @param type
     */
    public static void handleTasks(int temp,MarketCacheRepository marketCacheRepository,Object lock,
               List<String> urls,int threadCount,List<String> datas,RequestConfig requestConfig,CloseableHttpClient client,int type){
        // Returns at once; an IllegalStateException from a timed-out batch ends the new thread and
        // never reaches the caller.
        new Thread(() -> {
            // Two calls sharing one RequestConfig run their batches one after the other rather
            // than together.
            synchronized (requestConfig) {
                // Null candy and announcement arguments route the batch to the URL branch, so urls
                // must be non-null here.
                handleTasks(null,null,null,null,temp,marketCacheRepository,urls,threadCount,datas,requestConfig,client,type);
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 分类型处理多线程爬取数据
     * @param candiesList
     * @param candiesRepository
     * @param announcementRepository
     * @param announcementList
     * @param temp
     * @param marketCacheRepository
     * @param urls
     * @param threadCount
     * @param datas
     * @param requestConfig
     * @param client
     * @param type
     * @return
     */
    public static List<String> handleTasks(List<Candies> candiesList, CandiesRepository candiesRepository,
                                                  AnnouncementRepository announcementRepository,
                                                  List<Announcement> announcementList, int temp, MarketCacheRepository marketCacheRepository,
                                                  List<String> urls,int threadCount,List<String> datas,RequestConfig requestConfig,
                                                  CloseableHttpClient client ,int type) {
        try {

            // One pool per call; threadCount must be at least one or Executors throws
            // IllegalArgumentException.
            ExecutorService executor = Executors.newFixedThreadPool(threadCount);

            // candiesList wins over urls, and urls over announcementList; only one source is used
            // per call.
            if(candiesList != null) {
                candiesList.forEach(candies->{
                    executor.submit(new ReptileThread(type, temp, candies, candiesRepository));
                });
            } else {
                if(urls != null ) {
                    for(int i=0;i<urls.size();i++) {
                        String url = urls.get(i);
                        executor.submit(new ReptileThread(type,temp,url,datas,requestConfig,client,i,marketCacheRepository));
                    }
                } else {
                    announcementList.forEach(announcement -> {
                        executor.submit(new ReptileThread(type, temp, announcement, announcementRepository));
                    });
                }
            }

            // shutdown refuses new tasks but lets queued ones run; awaitTermination then blocks up
            // to 60 seconds for all of them.
            executor.shutdown();
            if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
                // On timeout running tasks are interrupted and the caller gets an exception
                // instead of a partial list.
                executor.shutdownNow();
                throw new IllegalStateException("爬取任务60秒内未完成");
            }

        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        // The same list object passed in; market, announcement and candy tasks leave it unchanged.
        return datas;
    }
}
