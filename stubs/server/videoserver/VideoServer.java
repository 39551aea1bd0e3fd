// Stand-in for the app's video server (the maker's content server can't be had here).
// Start: java stubs/server/videoserver/VideoServer.java <folder> [port]  (port 8642 by default, where the
// app's video_server setting points). <folder> holds a sub-folder a category (love, funny, ...) of video files.
// POST /videos/<cat> answers {"data":[{"name":..., "url":...}]}, the files of that sub-folder by name;
// GET /files/<cat>/<file> serves a file.
package videoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class VideoServer {

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/videos/", exchange -> {
            String cat = exchange.getRequestURI().getPath().substring("/videos/".length());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/"
                    + encode(cat) + "/";
            File[] files = new File(folder, cat).listFiles(File::isFile);
            StringBuilder json = new StringBuilder("{\"data\":[");
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                            .append("{\"name\":\"").append(quote(file.getName()))
                            .append("\",\"url\":\"").append(quote(base + encode(file.getName()))).append("\"}");
                }
            }
            send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (file.isFile()) {
                send(exchange, 200, "video/mp4", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    static String encode(String name) throws IOException {
        return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
    }

    static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8642;
        start(new File(args[0]), port);
        System.out.println("video server on port " + port);
    }
}
