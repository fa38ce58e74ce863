/*
 * Buffers mileage strings into a Redis list over a Jedis connection that is opened lazily and used
 * from one single-thread executor. uploadDatas queues a task that connects (auth, then select
 * database), checks the link with PING and then calls pushDatas. pushDatas pipelines RPUSH and
 * EXPIRE for every item and flushes them with one sync before notifying the listener. Any failure
 * closes the connection through disconnect, and the next upload reconnects from scratch. release
 * queues that close and then shuts the executor down.
 */
package cn.seldenor.lbaidu.util.mileageutil;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;
import redis.clients.jedis.exceptions.JedisException;

/**
 * 实时里程数据上传 Redis
 *
 */
public class RedisManager {
    public String host;
    public int port;
    public String password;
    public int database;
    /**
     * uploadDatas and disconnect read and replace the connection and its pipeline only inside
     * executor tasks, so those two never touch them from two threads at once.
     */
    public Jedis jedis;
    public Pipeline pipeline;
    public int keySuffix;
    public String keyPrefix;
    public StringBuilder logBuilder;
    public Context context;
    public ScheduledExecutorService scheduledExecutor;
    /**
     * The reply a healthy server gives to PING; any other reply makes uploadDatas drop the
     * connection.
     */
    public final String expectedPingReply = "PONG";

    public RedisManager(Context context, String host, int port, String password, int database, int keySuffix, String keyPerfix) {
        this.context = context.getApplicationContext();
        this.host = host;
        this.port = port;
        this.password = password;
        this.database = database;
        this.keySuffix = keySuffix;
        this.keyPrefix = keyPerfix;
    }


    /**
     * 断开Redis连接
     */
    public void disconnect() {
        if (scheduledExecutor != null) {
            // Closing runs as a task on the same executor, so it waits behind any upload already
            // queued instead of closing a connection mid-pipeline. Without an executor no
            // connection was ever opened, and nothing happens.
            scheduledExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (jedis != null) {
                        // The pipeline belongs to this connection, so it is dropped as well;
                        // pushDatas then builds a fresh one from the next connection.
                        pipeline = null;
                        try {
                            jedis.close();
                        } catch (Exception ignored) {

                        } finally {
                            jedis = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        disconnect();
        if (scheduledExecutor != null) {
            // shutdown lets already queued tasks finish, so the disconnect queued just above still
            // runs; clearing the field makes a later uploadDatas start a new executor.
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    /**
     * 数据入队
     *
     * @param datas 数据
     */
    public final void pushDatas(List<String> datas) {

        try {
            // Needs an open connection, which uploadDatas sets up before calling here; without one
            // this fails and lands in the catch below.
            if (pipeline == null) {
                pipeline = jedis.pipelined();
            }
            // VALUE_TWO is the constant 2, so this log text is rebuilt for every batch.
            if (Utils.VALUE_TWO == 2) {
                if (logBuilder == null) {
                    logBuilder = new StringBuilder();
                }
                logBuilder.delete(0, logBuilder.length());
                logBuilder.append("\n上传时间：").append(Utils.formatTime(System.currentTimeMillis(), null));
            }
            int len = datas.size();
            // The key is keyPrefix followed by keySuffix as text, e.g. prefix "mileage:" and
            // suffix 7 give "mileage:7"; every push renews the 172800-second lifetime.
            for (int i = 0; i < len; i++) {
                //将数据从队尾plush
                pipeline.rpush(keyPrefix + keySuffix, datas.get(i));
                //设置顺便设置过期时间，单位：秒 2d
                pipeline.expire(keyPrefix + keySuffix, 2 * 24 * 60 * 60);
                if (Utils.VALUE_TWO == 2) {
                    logBuilder.append("\n数据：").append(datas.get(i));
                }
            }
            // Nothing reaches Redis until sync; the listener fires only after the whole batch was
            // written, while any error closes the connection and this batch is lost.
            pipeline.sync();
            if (syncListener != null) {
                syncListener.onSuccess();
            }
        } catch (Exception e) {
            disconnect();
        }
    }

    /**
     * Invoked on the executor thread, not on the thread that called uploadDatas.
     */
    public OnSyncSuccessListener syncListener;

    public interface OnSyncSuccessListener {

        void onSuccess();
    }

    public void setSyncListener(OnSyncSuccessListener syncListener) {
        this.syncListener = syncListener;
    }

    /**
     * 上传List数据到Redis队列
     *
     * @param datas 需要上传的数据
     */
    public void uploadDatas(final List<String> datas) {

        if (datas == null) {
            return;
        }
        if (scheduledExecutor == null) {
            // Created lazily, so an upload after release starts a fresh executor.
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        scheduledExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (jedis == null) {
                    // With an empty host no connection is attempted and the batch is silently
                    // dropped.
                    if (!TextUtils.isEmpty(host)) {
                        //jedis是Redis连接，用于调用Redis api
                        try {
                            jedis = new Jedis(host, port);
                            jedis.auth(password);
                            jedis.select(database);
                        } catch (Exception e) {
                            // A failed auth or select leaves jedis null, so this batch is skipped
                            // and the next upload tries to connect again.
                            if (jedis != null) {
                                try {
                                    jedis.close();
                                } catch (Exception ignored) {

                                }
                            }
                            jedis = null;
                        }
                    }
                }
                if (jedis != null) {
                    try {
                        // A stale connection that fails PING is closed and this batch dropped;
                        // reconnection happens on the next call.
                        if (jedis.isConnected() && expectedPingReply.equals(jedis.ping())) {
                            pushDatas(datas);
                        } else {
                            disconnect();
                        }
                    } catch (JedisException e) {
                        disconnect();
                    }
                }


            }
        });
    }
}
