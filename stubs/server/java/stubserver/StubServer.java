// Stand-in for the app maker's backend server, which cannot be had: a small HTTPS server that
// answers the app's and the SDK's calls from an in-memory store seeded by data.json.
// Usage: StubServer <data.json> <keystore.p12> <storepass> [port]   (binds 127.0.0.1, port 443)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static byte[] png;

    /** An error answered as HTTP status + {"error":{"code","id","message"}}. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code, id;
        ApiError(int status, int id, String message) {
            super(message);
            this.status = status;
            this.code = status;
            this.id = id;
        }
    }

    /** A non-JSON answer (text, image). */
    record Raw(byte[] body, String type) {}

    /** One request: path, query and body fields (names lower-cased, '_' and '-' dropped), files, token. */
    static class Req {
        String method, path, token;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        /** First non-empty field among the given names, else "". */
        String s(String... names) {
            for (String n : names) {
                String v = fields.get(norm(n));
                if (v != null && !v.isEmpty()) return v;
            }
            return "";
        }

        boolean has(String name) {
            return fields.containsKey(norm(name));
        }

        long l(String name, long def) {
            try {
                return Long.parseLong(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static String norm(String k) {
        return k.toLowerCase().replace("_", "").replace("-", "");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        Store store = new Store(args[0]);
        Api api = new Api(store);
        ByteArrayOutputStream img = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", img);
        png = img.toByteArray();

        char[] pass = args[2].toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ex -> serve(ex, api, store));
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        log("STUB SERVER READY " + port);
    }

    /** Lines on stdout are read by people and tests (OTP codes, e-mail links). */
    static void log(String line) {
        synchronized (System.out) {
            System.out.println(line);
            System.out.flush();
        }
    }

    static void serve(HttpExchange ex, Api api, Store store) {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Req r = read(ex);
            synchronized (store) {
                Object out = api.handle(r);
                if (out instanceof Raw raw) {
                    body = raw.body();
                    type = raw.type();
                } else {
                    body = GSON.toJson(out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out))
                            .getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (ApiError e) {
            status = e.status;
            body = error(e.code, e.id, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = error(500, 500, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    static byte[] error(int code, int id, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("id", id);
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", err);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static Req read(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        parseForm(ex.getRequestURI().getRawQuery(), r);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) r.token = auth.replaceFirst("(?i)^\\s*(token|bearer)\\s+", "").trim();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart/") && b.find()) {
            parseMultipart(body, b.group(1), r);
        } else if (ct.contains("json") && body.length > 0) {
            JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                r.fields.put(norm(e.getKey()), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    static void parseForm(String s, Req r) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            r.fields.put(norm(k), v);
        }
    }

    static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
        Pattern file = Pattern.compile("(?i)filename=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, blank, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher n = name.matcher(headers);
            if (n.find()) {
                if (file.matcher(headers).find()) r.files.put(norm(n.group(1)), content);
                else r.fields.put(norm(n.group(1)), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
