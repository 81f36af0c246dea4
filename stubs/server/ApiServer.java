/*
 * Stand-in for the app's backend server (index.php), which can't be had. Plain Java on 127.0.0.1:
 * it takes the multipart POST that both packages send, dispatches on service_code and answers with the
 * envelope {error_code, status, error_msg, results}. Its state lives in memory, seeded from seed.json
 * beside this file (area names the seed lacks come from the app's own city.json); every answer is computed
 * from that state and the request.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {

    /** The setting that points the app at this server: its base URL, ending in "/". */
    public static final String URL_SETTING = "server.url";

    /** One service: computes {@code results} from the state and the request, or throws {@link Refused}. */
    public interface Service {
        Object answer(Request request) throws Refused;
    }

    /** A refusal: answered with error_code 500, status "N" and this message. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    /** One uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** The fields and files of one POST. */
    public static class Request {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();

        public String get(String key) {
            String value = fields.get(key);
            return value == null ? "" : value.trim();
        }
    }

    public final Gson gson = new Gson();
    /** The whole state, seeded from seed.json. */
    public final JsonObject state;
    /** China's provinces, cities and districts as the app ships them (its city.json): the names of areas the seed lacks. */
    private final JsonArray country;
    private final Map<String, Service> services = new HashMap<>();
    /** Uploaded files by name, served back under files/. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Qiniu upload tokens that HHT_VIDEO_TOKEN issued, with their deadlines (epoch seconds). */
    final Map<String, Long> uploadTokens = new HashMap<>();
    /** The blocks of chunked Qiniu uploads by their last context. */
    private final Map<String, byte[]> blocks = new HashMap<>();
    private final HttpServer http;

    public ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")), StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, JsonObject.class);
        }
        try (Reader reader = Files.newBufferedReader(Paths.get("src/main/assets/city.json"), StandardCharsets.UTF_8)) {
            country = gson.fromJson(reader, JsonObject.class).getAsJsonArray("results");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/files/", this::serveFile);
        HhtServices.register(this);
        HonghtServices.register(this);
    }

    /** Starts a server on the given port (0: a free one) and points the app's setting at it. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        System.setProperty(URL_SETTING, server.url());
        return server;
    }

    /** The name of an Area_id: from the seed's areas, else from the country's. */
    String areaName(String id) {
        String name = areaName(state.getAsJsonObject("hht").getAsJsonArray("areas"), id);
        return name.isEmpty() ? areaName(country, id) : name;
    }

    /** The area name of an Area_id anywhere in the province tree. */
    private static String areaName(JsonArray areas, String id) {
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            String name = id.equals(a.get("Area_id").getAsString()) ? a.get("Name").getAsString()
                    : a.has("children") ? areaName(a.getAsJsonArray("children"), id) : "";
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void register(String serviceCode, Service service) {
        services.put(serviceCode, service);
    }

    /** Keeps an uploaded file and answers the URL that serves it back. */
    public synchronized String store(Upload upload) {
        String name = files.size() + 1 + "_" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, upload.data);
        return url() + "files/" + name;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] data;
        synchronized (this) {
            data = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        }
        if (data == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", data);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/") || path.matches("/(mkblk|bput|mkfile)/.*")) {
            qiniuUpload(exchange, path, body);
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Request request = parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            Service service = services.get(request.get("service_code"));
            if (service == null) {
                throw new Refused("unknown service_code: " + request.get("service_code"));
            }
            Object results;
            synchronized (this) {
                results = service.answer(request);
            }
            envelope.put("error_code", 200);
            envelope.put("status", "Y");
            envelope.put("error_msg", "");
            envelope.put("results", results);
        } catch (Refused refused) {
            envelope.put("error_code", 500);
            envelope.put("status", "N");
            envelope.put("error_msg", refused.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Qiniu's upload host, for the qiniu-android-sdk: the form upload (fields token, key, file posted to "/") and, for
     * files over the SDK's put threshold, the chunked one (/mkblk/SIZE, /bput/CTX/OFFSET, /mkfile/SIZE/key/BASE64KEY,
     * token in "Authorization: UpToken ..."). Takes only tokens that HHT_VIDEO_TOKEN issued and that have not expired,
     * keeps the file under its key (served back at files/KEY) and answers {"key", "hash"} as Qiniu does; otherwise
     * 401 or 400 with {"error"}.
     */
    private void qiniuUpload(HttpExchange exchange, String path, byte[] body) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int code = 200;
        String[] parts = path.split("/");
        try {
            Request form = "/".equals(path) ? parse(exchange.getRequestHeaders().getFirst("Content-Type"), body) : null;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = form != null ? form.get("token") : auth == null ? "" : auth.replaceFirst("^UpToken ", "");
            synchronized (this) {
                Long deadline = uploadTokens.get(token);
                // Only checks that HHT_VIDEO_TOKEN issued the token and that it has not expired;
                // Qiniu also verifies the token's signature and upload policy, and neither is read
                // here.
                if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
                    code = 401;
                    answer.put("error", "bad token");
                } else if (form != null) {
                    Upload file = form.files.get("file");
                    if (file == null) {
                        throw new Refused("file is empty");
                    }
                    keep(form.fields.containsKey("key") ? form.get("key") : null, file.data, answer);
                } else if ("mkfile".equals(parts[1])) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                        byte[] block = blocks.remove(ctx);
                        if (block == null) {
                            throw new Refused("invalid context");
                        }
                        out.write(block);
                    }
                    String key = null;
                    // Reads only the key pair, so the file size in /mkfile/SIZE and Qiniu's other
                    // fields, such as mimeType and x: variables, are skipped here.
                    for (int i = 3; i + 1 < parts.length; i += 2) {
                        key = "key".equals(parts[i]) ? new String(java.util.Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8) : key;
                    }
                    keep(key, out.toByteArray(), answer);
                } else {
                    // Qiniu takes the block size from /mkblk/SIZE and the offset from
                    // /bput/CTX/OFFSET, but both are ignored here and each body is simply appended
                    // to the block held under its context.
                    byte[] before = "bput".equals(parts[1]) ? blocks.remove(parts[2]) : new byte[0];
                    if (before == null || !("mkblk".equals(parts[1]) || "bput".equals(parts[1]))) {
                        throw new Refused("invalid context");
                    }
                    byte[] block = java.util.Arrays.copyOf(before, before.length + body.length);
                    System.arraycopy(body, 0, block, before.length, body.length);
                    String ctx = java.util.UUID.randomUUID().toString();
                    blocks.put(ctx, block);
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(body);
                    answer.put("ctx", ctx);
                    // Qiniu answers a block checksum and an expired_at time; here the checksum is
                    // left empty and no expiry is sent.
                    answer.put("checksum", "");
                    answer.put("crc32", crc.getValue());
                    answer.put("offset", block.length);
                    answer.put("host", url());
                }
            }
        } catch (Refused | RuntimeException e) {
            code = 400;
            answer.put("error", String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        send(exchange, code, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps an uploaded file under its key (by default its hash, Qiniu's etag for files up to 4 MiB). */
    private void keep(String key, byte[] data, Map<String, Object> answer) {
        byte[] etag = new byte[21];
        etag[0] = 0x16;
        try {
            // One SHA-1 over all the data matches Qiniu's etag only up to 4 MiB, because above
            // that Qiniu hashes each 4 MiB block and then the block hashes, so larger files, such
            // as chunked uploads, get a hash Qiniu would not give.
            System.arraycopy(java.security.MessageDigest.getInstance("SHA-1").digest(data), 0, etag, 1, 20);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String hash = java.util.Base64.getUrlEncoder().encodeToString(etag);
        files.put(key == null ? hash : key, data);
        answer.put("key", key == null ? hash : key);
        answer.put("hash", hash);
    }

    static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body: parts with a filename are files, all others plain text fields. */
    static Request parse(String contentType, byte[] body) throws Refused {
        Request request = new Request();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Refused("multipart/form-data expected");
        }
        String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                request.files.put(name, new Upload(fileName, data));
            } else if (name != null) {
                request.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return request;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Runs the server alone: {@code java server.ApiServer [port]}. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server at " + server.url());
    }
}
