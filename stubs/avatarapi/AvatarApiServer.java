/*
 * Stand-in for the remote avatar API that the avatar maker calls (http://avatarapi.example):
 * serves categories, sub-category items and images from its data folder, building every answer
 * per request from data/categories.txt, data/items.txt (formats described in those files) and the
 * PNGs in data/images/.
 *
 *   GET /AvatarMaker/API/xml_categoryname_api.aspx?PackageString=...&cid=N  (1 men, 2 women)
 *   GET /AvatarMaker/API/xml_subcategoryimagebyid.aspx?PackageString=...&subcid=N  (0 colours)
 *   GET /AvatarMaker/SubCategoryImages/<file>.png
 *
 * An unknown cid or subcid gets status 200 and one element whose Message starts with "Error";
 * unknown paths and missing images get 404. PackageString is not checked. URLs in the answers
 * use the host avatarapi.example, which must map to 127.0.0.1 (e.g. -Djdk.net.hosts.file).
 * Run from the project root: java stubs/avatarapi/AvatarApiServer.java [port]  (default 80);
 * the data folder is stubs/avatarapi/data unless the system property avatarapi.data says otherwise.
 */
package avatarapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AvatarApiServer {

    static final String API_PATH = "/AvatarMaker/API/";
    static final String IMAGE_PATH = "/AvatarMaker/SubCategoryImages/";
    static final String IMAGE_URL = "http://avatarapi.example" + IMAGE_PATH;
    static final String XML = "text/xml; charset=utf-8";
    static final String TEXT = "text/plain; charset=utf-8";

    // Child elements of one Category and one Image element, in the order they are written.
    static final String[] CATEGORY_TAGS = {"Message", "CategoryName", "SubCategoryId",
            "Layer_Position", "ViewType", "CategoryType", "NoOfLayer", "ImageName"};
    static final String[] IMAGE_TAGS = {"Message", "ImageName", "ImageThumb", "ColorCode"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;

    private AvatarApiServer(HttpServer server, ExecutorService executor, Path dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Binds 127.0.0.1:port (0 picks a free port, see port()) and serves in the background. */
    public static AvatarApiServer start(int port) throws IOException {
        Path dataDir = Paths.get(System.getProperty("avatarapi.data", "stubs/avatarapi/data"));
        if (!Files.isRegularFile(dataDir.resolve("categories.txt"))) {
            throw new IOException("no categories.txt in " + dataDir.toAbsolutePath()
                    + " (run from the project root or set -Davatarapi.data)");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        AvatarApiServer api = new AvatarApiServer(server, executor, dataDir);
        server.createContext("/", api::handle);
        server.setExecutor(executor);
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws IOException {
        AvatarApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
        // prints one line; the server's dispatcher thread then keeps the JVM running
        System.out.println("Avatar API stand-in listening on http://127.0.0.1:" + api.port()
                + "/AvatarMaker/ (data " + api.dataDir.toAbsolutePath() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, TEXT, "Only GET is supported\n".getBytes(UTF_8));
            } else if (path.equals(API_PATH + "xml_categoryname_api.aspx")) {
                send(exchange, 200, XML, categories(query(exchange).get("cid")).getBytes(UTF_8));
            } else if (path.equals(API_PATH + "xml_subcategoryimagebyid.aspx")) {
                send(exchange, 200, XML, images(query(exchange).get("subcid")).getBytes(UTF_8));
            } else if (path.startsWith(IMAGE_PATH)) {
                image(exchange, path.substring(IMAGE_PATH.length()));
            } else {
                send(exchange, 404, TEXT, ("Not found: " + path + "\n").getBytes(UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (exchange.getResponseCode() == -1) {  // nothing sent yet
                send(exchange, 500, TEXT, (e + "\n").getBytes(UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** The Category elements of one gender, each with the images of its first item. */
    String categories(String cid) throws IOException {
        List<String[]> items = read("items.txt", 4);
        StringBuilder xml = new StringBuilder();
        for (String[] c : read("categories.txt", 7)) {
            if (c[0].equals(cid)) {
                String imageName = "Null";  // Color categories, and Image ones without items
                for (String[] item : items) {
                    if (c[5].equals("Image") && item[0].equals(c[2])) {
                        imageName = urls(item[3]);
                        break;
                    }
                }
                element(xml, "Category", CATEGORY_TAGS, "Success", c[1], c[2], c[3], c[4], c[5],
                        c[6], imageName);
            }
        }
        if (xml.length() == 0) {
            element(xml, "Category", new String[] {"Message"}, error("cid", cid));
        }
        return document("Categories", xml);
    }

    /** The Image elements of one sub-category (subcid 0 is the colour list). */
    String images(String subcid) throws IOException {
        StringBuilder xml = new StringBuilder();
        for (String[] item : read("items.txt", 4)) {
            if (item[0].equals(subcid)) {
                element(xml, "Image", IMAGE_TAGS, "Success", urls(item[3]), urls(item[2]), item[1]);
            }
        }
        if (xml.length() == 0) {
            element(xml, "Image", new String[] {"Message"}, error("subcid", subcid));
        }
        return document("Images", xml);
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        // Plain file names only, so nothing outside the images folder can be asked for.
        Path file = dataDir.resolve("images").resolve(name);
        if (!name.matches("[A-Za-z0-9_.-]+\\.png") || !Files.isRegularFile(file)) {
            send(exchange, 404, TEXT, ("No such image: " + name + "\n").getBytes(UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        }
    }

    /** Data lines of a catalogue file, split at '|' or tabs; '#' lines and blank lines skipped. */
    private List<String[]> read(String fileName, int fields) throws IOException {
        List<String[]> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(dataDir.resolve(fileName), UTF_8);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] row = line.split("\\s*[|\\t]\\s*");
            if (row.length != fields) {
                throw new IOException(fileName + " line " + (i + 1) + ": expected " + fields
                        + " fields");
            }
            rows.add(row);
        }
        return rows;
    }

    /** Turns "a.png,b.png" into comma-separated image URLs; "-" becomes Null. */
    static String urls(String files) {
        List<String> urls = new ArrayList<>();
        for (String file : files.split(",")) {
            file = file.trim();
            urls.add(file.equals("-") ? "Null" : IMAGE_URL + file);
        }
        return String.join(",", urls);
    }

    static String error(String parameter, String value) {
        return value == null ? "Error: missing " + parameter
                : "Error: unknown " + parameter + " " + value;
    }

    static String document(String root, StringBuilder body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<" + root + ">\n" + body
                + "</" + root + ">\n";
    }

    static void element(StringBuilder xml, String name, String[] tags, String... values) {
        xml.append("  <").append(name).append(">\n");
        for (int i = 0; i < tags.length; i++) {
            xml.append("    <").append(tags[i]).append('>').append(escape(values[i]))
                    .append("</").append(tags[i]).append(">\n");
        }
        xml.append("  </").append(name).append(">\n");
    }

    /** Escapes XML text; control characters that XML 1.0 forbids become '?'. */
    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;")
                .replaceAll("[\\x00-\\x08\\x0b\\x0c\\x0e-\\x1f]", "?");
    }

    /** Query parameters, URL-decoded; a repeated name keeps its last value. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
