package stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;
import de.bwaldvogel.mongo.exception.MongoServerException;

import io.netty.channel.Channel;

/**
 * Stand-in for a MongoDB server, which has no package here: mongo-java-server with its memory
 * backend, listening on 127.0.0.1:27017 (or the port given as the first argument) until stopped.
 * The web service (003_lian2345) uses it as its read cache; nothing is kept across restarts.
 */
public class MongoStandIn {

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
        MongoServer server = new MongoServer(new MemoryBackend() {
            @Override
            public Document handleCommand(Channel channel, String database, String command, Document query) {
                try {
                    return super.handleCommand(channel, database, command, query);
                } catch (MongoServerException e) {
                    // over the legacy wire protocol of older drivers a thrown error closes the connection:
                    // answer it as MongoDB does (dropping a missing collection: 26, ns not found)
                    Document error = new Document("ok", 0.0);
                    error.put("errmsg", e.getMessageWithoutErrorCode());
                    error.put("code", e instanceof MongoServerError ? ((MongoServerError) e).getCode() : 26);
                    return error;
                }
            }
        });
        server.bind("127.0.0.1", port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
    }
}
