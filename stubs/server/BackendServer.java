/*
 * Stand-in for the app's backend (the PHP endpoints under /creditscore/), which cannot be had here.
 * Plain JDK; run it with: java stubs/server/BackendServer.java PORT stubs/server/data.tsv
 * It listens on 127.0.0.1 only. Every answer is computed from the data file and from the Paytm
 * requests sent since the start, which it keeps in memory (a restart forgets them).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    static final Map<String, String[]> users = new LinkedHashMap<>();
    static final List<String[]> recharges = new ArrayList<>();
    static final List<String[]> notifications = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        // Reads the data file given as args[1]. Each tab-separated line goes to the table named by
        // its first field. Blank lines, lines starting with '#' and lines with any other tag are
        // skipped.
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            // The row is stored whole, tag included, under its token f[1]. A later line with the
            // same token replaces the earlier row. Columns read elsewhere: 2 name, 3 mobile, 4 own
            // referral code, 5 referred-by code, 6 balance, 7 minimum, 8 task count, 9 to 12
            // income parts.
            if (f[0].equals("user")) users.put(f[1], f);
            else if (f[0].equals("recharge")) recharges.add(f);
            else if (f[0].equals("notification")) notifications.add(f);
        }
        // args[0] is the port. A backlog of 0 lets the system pick its default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/creditscore/", BackendServer::handle);
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + args[0] + " with " + users.size() + " users");
    }

    /**
     * Parameters come only from the form-encoded request body, not the query string. A pair
     * without '=' is dropped, and a repeated key keeps its last value. Being synchronized, no two
     * requests run this at once, so reads and appends to recharges never interleave.
     */
    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) p.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String path = exchange.getRequestURI().getPath();
        // Only the last path segment picks the handler, so /creditscore/x/get-tsk-usr.php is
        // answered like /creditscore/get-tsk-usr.php.
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String[] user = users.get(p.getOrDefault("user_token", ""));
        String reply;
        // The referral report is the only endpoint answered without a known user_token. Every
        // other endpoint needs user_token to match a loaded user.
        if (endpoint.equals("get-refer-report-usr.php")) {
            reply = referrals(p.getOrDefault("count_the_refer", ""));
        } else if (user == null) {
            reply = "{\"success\":false,\"message\":\"Unknown user\"}";
        } else {
            switch (endpoint) {
                case "get-tsk-usr.php": reply = tasks(user); break;
                case "get-amt-of-usr.php":
                    reply = "{\"success\":true,\"total_amount\":" + user[6] + ",\"min_amount\":" + user[7] + "}";
                    break;
                case "get-rec-req-amt-user.php":
                    // A positive sum of not-yet-"Done" requests is reported. Zero, for a user with
                    // no open requests, becomes a failure reply.
                    double pending = pending(user[1]);
                    reply = pending > 0 ? "{\"success\":true,\"amount\":" + pending + "}" : "{\"success\":false,\"message\":\"No pending request\"}";
                    break;
                case "get-pay-req-sin-usr.php": reply = request(user, p); break;
                case "get-rec-hstry-of-usr.php": reply = history(user[1]); break;
                case "get-ear-rep-usr.php":
                    reply = "{\"success\":true,\"income\":{\"available_balance\":" + user[6] + ",\"impression_amount\":" + user[9]
                            + ",\"click_amount\":" + user[10] + ",\"install_amount\":" + user[11] + ",\"referral_amount\":" + user[12] + "}}";
                    break;
                case "require-not-of-usr.php": reply = notifications(user[1]); break;
                // An unknown endpoint leaves reply null. Below, that becomes a 404 with an empty
                // body.
                default: reply = null;
            }
        }
        System.out.println(endpoint + " " + p.keySet() + " -> " + reply);
        byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        // A length of -1 tells HttpServer there is no response body.
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String tasks(String[] user) {
        StringBuilder rows = new StringBuilder();
        // Column 8 is the task count, parsed again on each call. "3" gives
        // [{"task":1},{"task":2},{"task":3}], and "0" or a negative count gives an empty array.
        for (int i = 1; i <= Integer.parseInt(user[8]); i++) {
            rows.append(i > 1 ? "," : "").append("{\"task\":").append(i).append('}');
        }
        return "{\"success\":true,\"task\":[" + rows + "]}";
    }

    /** The amount of the user's requests that are not "Done" yet. */
    static double pending(String token) {
        double sum = 0;
        for (String[] r : recharges) {
            // The amount column is parsed on each pass. For example, open requests of 30 and 20
            // sum to 50.
            if (r[1].equals(token) && !r[5].equals("Done")) sum += Double.parseDouble(r[4]);
        }
        return sum;
    }

    static String request(String[] user, Map<String, String> p) {
        double amount;
        try {
            // A missing or empty user_rec_amt fails to parse and yields the "Enter the amount"
            // reply.
            amount = Double.parseDouble(p.getOrDefault("user_rec_amt", ""));
        } catch (NumberFormatException e) {
            return "{\"success\":false,\"message\":\"Enter the amount\"}";
        }
        String mobile = p.getOrDefault("user_rec_mob", "");
        if (!mobile.matches("[0-9]{10}")) {
            return "{\"success\":false,\"message\":\"Enter a valid mobile number\"}";
        }
        // Open requests already reserve part of the balance. With balance 100 and 40 pending,
        // available is 60: a request of 60 passes, while 60.5 or 0 is refused.
        double available = Double.parseDouble(user[6]) - pending(user[1]);
        if (amount <= 0 || amount > available) {
            return "{\"success\":false,\"message\":\"Not enough balance: you can request up to " + available + "\"}";
        }
        // Stores the amount as the raw string sent, with operator "P", status "Pending" and the
        // date from date_to_count, or empty if that is absent. A request becomes part of pending
        // from now on, until a restart forgets it.
        recharges.add(new String[]{"recharge", user[1], "P", mobile, p.get("user_rec_amt"), "Pending",
                p.getOrDefault("date_to_count", "")});
        return "{\"success\":true,\"message\":\"Your request of " + p.get("user_rec_amt") + " for " + mobile + " is received\"}";
    }

    static String history(String token) {
        StringBuilder rows = new StringBuilder();
        // id counts every row in recharges, not just this user's, so a row's id is its position in
        // the whole list. The third row overall has id 3 whoever owns it.
        int id = 0;
        for (String[] r : recharges) {
            id++;
            if (!r[1].equals(token)) continue;
            rows.append(rows.length() > 0 ? "," : "").append("{\"id\":").append(id).append(",\"operator\":").append(quote(r[2]))
                    .append(",\"mobile\":").append(quote(r[3])).append(",\"amount\":").append(r[4])
                    .append(",\"recharge_status\":").append(quote(r[5])).append(",\"date\":").append(quote(r[6])).append('}');
        }
        return "{\"success\":true,\"history\":[" + rows + "]}";
    }

    static String referrals(String code) {
        StringBuilder rows = new StringBuilder();
        for (String[] u : users.values()) {
            // Lists users whose referred-by column equals the code. For each one, subCount counts
            // the users referred by that user's own code. A missing count_the_refer is "", so it
            // matches users whose referred-by column is empty.
            if (!u[5].equals(code)) continue;
            int subCount = 0;
            for (String[] v : users.values()) {
                if (v[5].equals(u[4])) subCount++;
            }
            rows.append(rows.length() > 0 ? "," : "").append("{\"user_name\":").append(quote(u[2]))
                    .append(",\"mobile\":").append(quote(u[3])).append(",\"sub_count\":").append(subCount).append('}');
        }
        return "{\"success\":true,\"users\":[" + rows + "]}";
    }

    static String notifications(String token) {
        StringBuilder rows = new StringBuilder();
        for (String[] n : notifications) {
            if (!n[1].equals(token)) continue;
            rows.append(rows.length() > 0 ? "," : "").append("{\"title\":").append(quote(n[2]))
                    .append(",\"message\":").append(quote(n[3])).append(",\"date\":").append(quote(n[4])).append('}');
        }
        return "{\"success\":true,\"notifications\":[" + rows + "]}";
    }

    /**
     * Backslashes are escaped before quotes, so the backslashes added for quotes are not doubled
     * again.
     */
    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
