package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for YouTube's video info service and the hosts of its streams, on 127.0.0.1: the video
 * ids are the subfolders of a folder of local media files, each holding one file per stream named
 * by its itag (18.mp4, 22.mp4 …). GET /get_video_info?video_id=ID answers, like YouTube's player
 * response, {"streamingData":{"formats":[{"itag":18,"url":"…"}, …]}}; GET /media/PATH serves the
 * folder's files.
 */
public class VideoInfoServer {
    private final File folder;
    private final HttpServer server;

    public VideoInfoServer(File folder) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/get_video_info", this::info);
        server.createContext("/media/", this::media);
        server.start();
    }

    // The address ExoPlayer.youtube_info takes: the id is put at its end.
    public String infoAddress() {
        return mediaAddress("").replace("/media/", "/get_video_info?video_id=");
    }

    public String mediaAddress(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/media/" + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void info(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query == null ? "" : query.replaceFirst("^(.*&)?video_id=([^&]*).*$", "$2");
        File[] files = id.matches("[\\w-]+") ? new File(folder, id).listFiles() : null;
        if (files == null) {
            send(exchange, 404, new byte[0]);
            return;
        }
        StringBuilder formats = new StringBuilder();
        for (File file : files) {
            String itag = file.getName().replaceFirst("\\..*", "");
            if (itag.matches("\\d+")) {
                // Each format carries only itag and url; YouTube's formats also give mimeType,
                // bitrate and more.
                formats.append(formats.length() > 0 ? "," : "").append("{\"itag\":").append(itag)
                        .append(",\"url\":\"").append(mediaAddress(id + "/" + file.getName())).append("\"}");
            }
        }
        send(exchange, 200, ("{\"streamingData\":{\"formats\":[" + formats + "]}}").getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/media/".length())).getCanonicalFile();
        if (file.isFile() && file.getPath().startsWith(folder.getPath() + File.separator)) {
            // Always the whole file, ignoring Range headers, which YouTube's stream hosts honour.
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
