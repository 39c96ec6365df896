// Stand-in for the hospital's PHP backend: a small HTTP server answering the app's ApiInterface endpoints
// (and the payment link call) from in-memory data seeded from stubs/backend/data.json. Test code only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.StreamSupport;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every endpoint of ApiInterface with the JSON keys of the app's models. Codes: 200 done,
 * 198 refused (the message says why); only when a test asked for it with {@link #failNext}, 195
 * (as HTTP 503, a busy server) or another code.
 * Weekday flags: 1 Sunday, 2 Monday ... 64 Saturday. Dates are relative to today.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    private static final DateTimeFormatter PHP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private static final Pattern NAME = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\""),
            FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static HttpServer server;
    private static int port = DEFAULT_PORT;
    private static JsonObject db;
    private static final Map<String, Integer> tokenIds = new HashMap<>(), versions = new HashMap<>();
    private static final Map<String, int[]> failures = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();

    private record Upload(String fileName, byte[] bytes) {}

    private BackendServer() {}

    /** Starts the server once per JVM on 127.0.0.1:18080, the address base_url names; returns the port. */
    public static synchronized int start() {
        if (server != null) return port;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", DEFAULT_PORT), 0);
        } catch (BindException e) {
            // Already served on this port (a lone start, or this class under another class loader): use that one.
            System.err.println("Backend stand-in: port " + DEFAULT_PORT + " in use, using the server there");
            return port = DEFAULT_PORT;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        port = server.getAddress().getPort();
        reset();
        server.createContext("/", BackendServer::handle);
        server.start();
        return port;
    }

    /** Alone: {@code java -cp <classes>:<gson jar> backend.BackendServer} from the project root. */
    public static void main(String[] args) {
        start();
        System.out.println("Backend stand-in listening on " + baseUrl());
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Drops every change and reloads the seed data from stubs/backend/data.json. */
    public static synchronized void reset() {
        String text;
        try {
            text = Files.readString(Path.of("stubs/backend/data.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        db = JsonParser.parseString(text.replace("${BASE}", baseUrl())).getAsJsonObject();
        tokenIds.clear();
        versions.clear();
        failures.clear();
        files.clear();
        for (String t : new String[]{"enquiries", "healthPlanRegistrations", "orders", "payments"}) db.add(t, new JsonArray());
        for (JsonElement p : table("patients")) {
            JsonObject o = p.getAsJsonObject();
            o.add("DOB", dateTime(LocalDate.parse(str(o, "DOB")).atStartOfDay()));
        }
        JsonArray seeds = table("bookings");
        db.add("bookings", new JsonArray());
        for (JsonElement s : seeds) {
            Map<String, String> f = new HashMap<>();
            s.getAsJsonObject().entrySet().forEach(e -> f.put(e.getKey(), e.getValue().getAsString()));
            LocalDate d = LocalDate.now().plusDays(num(f, "InDays"));
            String key = key(num(f, "ShiftId"), d, num(f, "TokenNo"));
            f.put("OPDate", d.toString());
            f.put("TokenId", "" + tokenId(key));
            f.put("TokenVersion", "" + version(key));
            JsonObject r = book(f);
            if (r.get("code").getAsInt() != 200) throw new IllegalStateException("seed booking: " + r);
        }
    }

    /** The live rows of a table: users, patients, doctors, bookings, enquiries, healthPlanRegistrations, orders... */
    public static synchronized JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    /** The bytes of an uploaded file, by the last segment of its URL. */
    public static synchronized byte[] upload(String name) {
        return files.get(name);
    }

    /** The next {@code times} calls of {@code path} (e.g. "getFacillities.php") fail as a busy server: HTTP 503, code 195. */
    public static synchronized void failNext(String path, int times) {
        failNext(path, times, 195);
    }

    /** The next {@code times} calls of {@code path} answer {@code code}; a code other than 195 comes with HTTP 200. */
    public static synchronized void failNext(String path, int times, int code) {
        failures.put(path, new int[]{times, code});
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> f = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), f);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Upload up = null;
        if (type.startsWith("multipart/")) up = multipart(body, type, f);
        else form(new String(body, UTF_8), f);
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("images/")) {
            out = png(path);
            contentType = "image/png";
        } else if (path.startsWith("uploads/")) {
            out = files.getOrDefault(path.substring(8), new byte[0]);
            contentType = String.valueOf(URLConnection.guessContentTypeFromName(path));
            if (out.length == 0) status = 404;
        } else {
            JsonObject r;
            int[] fail = failures.getOrDefault(path, new int[2]);
            try {
                if (fail[0] > 0) {
                    fail[0]--;
                    r = res(fail[1], "Server busy, try again");
                    if (fail[1] == 195) status = 503;
                } else r = route(path, f, up);
                if (r == null) {
                    status = 404;
                    r = res(404, "No such endpoint: " + path);
                }
            } catch (RuntimeException e) {
                status = 500;
                r = res(500, e.toString());
            }
            out = r.toString().getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject route(String path, Map<String, String> f, Upload up) {
        switch (path) {
            case "getHospitalData.php":
                return copy(db.getAsJsonObject("hospital"), res(200, "Success"));
            case "saycureLogin.php": {
                String name = f.getOrDefault("username", "").trim(), mobile = f.getOrDefault("MobileNo", "").trim();
                if (name.isEmpty() || mobile.isEmpty()) return res(198, "Enter user name and mobile number");
                for (JsonElement u : table("users"))
                    if (str(u, "Username").equalsIgnoreCase(name) && str(u, "MobileNumber").equals(mobile))
                        return copy(u.getAsJsonObject(), res(200, "Login successful"));
                return res(198, "Invalid user name or mobile number");
            }
            case "saycureRegister.php": {
                String miss = missing(f, "Username", "MobileNumber");
                if (miss != null) return res(198, miss + " is missing");
                if (first("users", u -> str(u, "MobileNumber").equals(f.get("MobileNumber").trim())) != null)
                    return res(198, "Mobile number already registered");
                JsonObject u = new JsonObject();
                u.addProperty("UserId", table("users").size() + 1);
                u.addProperty("ProfileImage", "");
                u.addProperty("IsAdmin", 0);
                table("users").add(user(u, f));
                return res(200, "Registered successfully. Please log in");
            }
            case "UpdateUserDetails.php": {
                String miss = missing(f, "UserId", "Username", "MobileNumber");
                if (miss != null) return res(198, miss + " is missing");
                JsonObject u = find("users", "UserId", num(f, "UserId"));
                if (u == null) return res(198, "User not found");
                if (first("users", o -> o != u && str(o, "MobileNumber").equals(f.get("MobileNumber").trim())) != null)
                    return res(198, "Mobile number already registered");
                user(u, f);
                return res(200, "Profile updated successfully");
            }
            case "UpdateProfilePic.php": {
                JsonObject u = find("users", "UserId", num(f, "UserId"));
                if (u == null) return res(198, "User not found");
                if (up == null || up.bytes.length == 0) return res(198, "image is missing");
                String url = baseUrl() + "uploads/" + save("profile" + num(f, "UserId"), up);
                u.addProperty("ProfileImage", url);
                JsonObject r = res(200, "Profile picture updated");
                r.addProperty("ImageUrl", url);
                return r;
            }
            case "getDepartmentList.php":
                return list("departments", "DepartmentsList");
            case "getDeptDoctors.php":
                return doctors(list("departments", "DepartmentsList"), LocalDate.now());
            case "getDoctorsList.php": {
                LocalDate d = date(f.get("LeaveDate"));
                return d == null ? res(198, "Invalid LeaveDate") : doctors(res(200, "Success"), d);
            }
            case "getDoctorsShift.php": {
                JsonObject r = res(200, "Success");
                JsonArray a = new JsonArray();
                for (JsonElement e : table("shifts")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("DoctorId").getAsInt() != num(f, "DoctorId")) continue;
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"ShiftId", "ShiftName", "DaysAvailable"}) o.add(k, s.get(k));
                    o.add("StartTime", dateTime(LocalDate.now().atTime(LocalTime.parse(str(s, "Start")))));
                    o.add("EndTime", dateTime(LocalDate.now().atTime(LocalTime.parse(str(s, "End")))));
                    a.add(o);
                }
                r.add("ShiftDetailsList", a);
                return r;
            }
            case "getTokenAvailable.php":
                return tokens(f, false);
            case "getBookedTokens.php":
                return tokens(f, true);
            case "CheckTokenandBook.php":
                return book(f);
            case "getUserBookings.php":
                return bookings(b -> b.get("UserId").getAsInt() == num(f, "UserId"));
            case "getUserBookings_ByDoctorId.php": {
                LocalDate d = date(f.get("OPDate"));
                return bookings(b -> b.get("DoctorId").getAsInt() == num(f, "DoctorId") && str(b, "Date").equals(String.valueOf(d)));
            }
            case "CancelToken.php": {
                JsonObject b = find("bookings", "BookingId", num(f, "BookingId"));
                if (b == null) return res(198, "Booking not found");
                if (b.get("BookingStatus").getAsInt() == 1) return res(198, "Token already cancelled");
                cancel(b, 0);
                return res(200, "Token cancelled successfully");
            }
            case "cancelBulkTokens.php": {
                String miss = missing(f, "ids", "CancelledBy");
                if (miss != null) return res(198, miss + " is missing");
                int n = 0;
                for (String id : f.get("ids").split(",")) {
                    JsonObject b = id.isBlank() ? null : find("bookings", "BookingId", Integer.parseInt(id.trim()));
                    if (b != null && b.get("BookingStatus").getAsInt() == 0) {
                        cancel(b, num(f, "CancelledBy"));
                        n++;
                    }
                }
                return n == 0 ? res(198, "No active tokens to cancel") : res(200, n + " tokens cancelled successfully");
            }
            case "getPatientDetails.php": {
                JsonObject r = res(200, "Success");
                r.add("PatientDetaislList", filter("patients", p -> str(p, "Phone").equals(f.getOrDefault("MobileNumber", "").trim())));
                return r;
            }
            case "getNews.php":
                return list("news", "NewsList");
            case "getHealthPlans.php":
                return list("healthPlans", "HealthPlansList");
            case "getHealthPlanDetails.php":
                return list("healthPlanDetails", "HealthPlanDetailsList");
            case "getFacillities.php":
                return list("facilities", "FacilitiesList");
            case "getInsurancePlans.php":
                return list("insurance", "InsurancePlansList");
            case "InsertEnquiryDetails.php":
                return store(f, "enquiries", "Enquiry submitted successfully",
                        "FirstName", "LastName", "ContactNumber", "MailID", "Subject", "Message", "UserId");
            case "InsertRegisterHealthplanDetails.php":
                return store(f, "healthPlanRegistrations", "Registered successfully",
                        "PatientName", "PhoneNumber", "Age", "Place", "BloodGroup", "Gender", "UserId");
            case "InsertLabOrderDetails.php":
            case "InsertLabOrderDetailsWithImage.php": {
                boolean withImage = path.contains("Image");
                String miss = missing(f, "PatientName", "Address", "MobileNumber", "UserID", "InputType");
                if (miss == null && !withImage) miss = missing(f, "Prescription");
                if (miss == null && withImage && (up == null || up.bytes.length == 0)) miss = "image";
                if (miss != null) return res(198, miss + " is missing");
                if (withImage) f.put("PrescriptionImage", baseUrl() + "uploads/" + save("order", up));
                insert(f, "orders", "OrderNo", "RegNo", "PatientName", "Address", "Street", "MobileNumber", "Prescription",
                        "UserID", "Phone", "InputType", "PrescriptionImage");
                return res(200, "Order placed successfully");
            }
            case "getBillDetailsOfUser.php":
                return records(f, "BillsList");
            case "getLabReportsOfUser.php":
                return records(f, "LabReportsList");
            case "getEMRDetails.php":
                return records(f, "EMRList");
            case "payment/initiateLink": {
                JsonObject r = new JsonObject();
                boolean ok = missing(f, "txnid", "amount") == null;
                boolean repeated = ok && first("payments", p -> str(p, "txnid").equals(f.get("txnid").trim())) != null;
                r.addProperty("status", ok && !repeated ? 1 : 0);
                r.addProperty("data", repeated ? "Transaction id already used" : ok ? sha256(f.get("txnid") + "|" + f.get("amount")) : "Parameter validation failed");
                if (ok && !repeated) insert(f, "payments", "txnid", "amount", "productinfo");
                return r;
            }
            default:
                return null;
        }
    }

    // ---- booking ----

    private static JsonObject book(Map<String, String> f) {
        String miss = missing(f, "UserId", "ShiftId", "DoctorId", "PatientName", "MobileNumber", "TokenNo", "TokenId", "TokenVersion", "OPDate");
        if (miss != null) return res(198, miss + " is missing");
        JsonObject shift = find("shifts", "ShiftId", num(f, "ShiftId")), doc = find("doctors", "DoctorId", num(f, "DoctorId"));
        LocalDate d = date(f.get("OPDate"));
        int no = num(f, "TokenNo");
        if (shift == null || doc == null || d == null || shift.get("DoctorId").getAsInt() != num(f, "DoctorId")
                || no < 1 || no > shift.get("Tokens").getAsInt()) return res(198, "Invalid booking details");
        if (!open(shift, doc, d)) return res(198, "The doctor is not available on " + d);
        String key = key(num(f, "ShiftId"), d, no);
        if (tokenId(key) != num(f, "TokenId") || version(key) != num(f, "TokenVersion") || taken(num(f, "ShiftId"), d, no))
            return res(198, "Token " + no + " is already booked. Please select another token");
        versions.put(key, version(key) + 1);
        JsonObject b = new JsonObject();
        int id = table("bookings").size() + 1;
        b.addProperty("BookingId", id);
        for (String k : new String[]{"UserId", "DoctorId", "ShiftId", "Gender"}) b.addProperty(k, num(f, k));
        b.add("DoctorName", doc.get("DoctorName"));
        for (String k : new String[]{"PatientName", "MobileNumber", "HouseName", "Place", "Age"}) b.addProperty(k, f.getOrDefault(k, "").trim());
        b.addProperty("Address", f.getOrDefault("HouseName", "").trim());
        b.addProperty("RegNo", f.getOrDefault("RegistrationNo", "").trim());
        b.addProperty("TokenNo", no);
        b.add("OPDate", dateTime(d.atStartOfDay()));
        b.add("OPTime", dateTime(d.atTime(tokenTime(shift, no))));
        b.addProperty("BookingStatus", 0);
        b.addProperty("CancelledBy", 0);
        b.addProperty("Date", d.toString());
        table("bookings").add(b);
        if (first("patients", p -> str(p, "Phone").equals(str(b, "MobileNumber")) && str(p, "PatientName").equalsIgnoreCase(str(b, "PatientName"))) == null) {
            JsonObject p = new JsonObject();
            p.addProperty("PatientId", "P" + (table("patients").size() + 1));
            p.add("RegNo", b.get("RegNo"));
            p.add("PatientName", b.get("PatientName"));
            p.add("Gender", b.get("Gender"));
            p.add("Phone", b.get("MobileNumber"));
            p.add("Address", b.get("HouseName"));
            p.add("Street", b.get("Place"));
            p.add("DOB", dateTime(LocalDate.now().minusYears(num(f, "Age")).atStartOfDay()));
            table("patients").add(p);
        }
        return res(200, "Token booked successfully. Your token number is " + no);
    }

    private static void cancel(JsonObject b, int by) {
        b.addProperty("BookingStatus", 1);
        b.addProperty("CancelledBy", by);
        String key = key(b.get("ShiftId").getAsInt(), LocalDate.parse(str(b, "Date")), b.get("TokenNo").getAsInt());
        versions.put(key, version(key) + 1);
    }

    private static JsonObject tokens(Map<String, String> f, boolean booked) {
        JsonObject shift = find("shifts", "ShiftId", num(f, "ShiftId")), doc = find("doctors", "DoctorId", num(f, "DoctorId"));
        LocalDate d = date(f.get("Date"));
        if (shift == null || doc == null || d == null || shift.get("DoctorId").getAsInt() != num(f, "DoctorId"))
            return res(198, "Invalid shift, doctor or date");
        JsonObject r = res(200, "Success");
        JsonArray a = new JsonArray();
        boolean open = open(shift, doc, d);
        for (int no = 1; no <= shift.get("Tokens").getAsInt(); no++) {
            if (taken(num(f, "ShiftId"), d, no) != booked || !(booked || open)) continue;
            String key = key(num(f, "ShiftId"), d, no);
            LocalTime t = tokenTime(shift, no);
            JsonObject o = new JsonObject();
            o.addProperty("TokenId", tokenId(key));
            o.addProperty("TokenNo", no);
            o.addProperty("TokenVersion", version(key));
            o.addProperty("TokenTime", t.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
            o.add("OPTime", dateTime(d.atTime(t)));
            a.add(o);
        }
        r.add(booked ? "BookedTokenDetailsList" : "TokenDetailsList", a);
        return r;
    }

    /** Bookable: not in the past, the shift runs on that weekday and the doctor is not on leave. */
    private static boolean open(JsonObject shift, JsonObject doc, LocalDate d) {
        int flag = 1 << (d.getDayOfWeek().getValue() % 7);
        return !d.isBefore(LocalDate.now()) && (shift.get("DaysAvailable").getAsInt() & flag) != 0 && !onLeave(doc, d);
    }

    private static boolean onLeave(JsonObject doc, LocalDate d) {
        for (JsonElement e : doc.getAsJsonArray("LeaveInDays")) if (LocalDate.now().plusDays(e.getAsInt()).equals(d)) return true;
        return false;
    }

    private static boolean taken(int shiftId, LocalDate d, int no) {
        return first("bookings", b -> b.get("ShiftId").getAsInt() == shiftId && str(b, "Date").equals(d.toString())
                && b.get("TokenNo").getAsInt() == no && b.get("BookingStatus").getAsInt() == 0) != null;
    }

    private static LocalTime tokenTime(JsonObject shift, int no) {
        return LocalTime.parse(str(shift, "Start")).plusMinutes((long) (no - 1) * shift.get("TokenMinutes").getAsInt());
    }

    private static String key(int shiftId, LocalDate d, int no) {
        return shiftId + "|" + d + "|" + no;
    }

    private static int tokenId(String key) {
        return tokenIds.computeIfAbsent(key, k -> tokenIds.size() + 1);
    }

    private static int version(String key) {
        return versions.getOrDefault(key, 1);
    }

    private static JsonObject bookings(Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        StreamSupport.stream(filter("bookings", p).spliterator(), false)
                .sorted(Comparator.comparing(b -> str(b.getAsJsonObject().getAsJsonObject("OPTime"), "date"))).forEach(a::add);
        JsonObject r = res(200, a.isEmpty() ? "No Bookings Found" : "Success");
        r.add("BookingsList", a);
        return r;
    }

    private static JsonObject doctors(JsonObject r, LocalDate d) {
        JsonArray a = new JsonArray();
        for (JsonElement e : table("doctors")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("LeaveInDays");
            o.addProperty("IsLeave", onLeave(e.getAsJsonObject(), d) ? 1 : 0);
            a.add(o);
        }
        r.add("DoctorsList", a);
        return r;
    }

    // ---- helpers ----

    private static JsonObject user(JsonObject u, Map<String, String> f) {
        for (String k : new String[]{"Username", "MobileNumber", "RegNo", "Place", "HouseName"}) u.addProperty(k, f.getOrDefault(k, "").trim());
        u.addProperty("Age", Math.max(num(f, "Age"), 0));
        u.addProperty("Gender", Math.max(num(f, "Gender"), 0));
        return u;
    }

    private static JsonObject store(Map<String, String> f, String table, String message, String... keys) {
        String miss = missing(f, keys);
        if (miss != null) return res(198, miss + " is missing");
        insert(f, table, keys);
        return res(200, message);
    }

    private static void insert(Map<String, String> f, String table, String... keys) {
        JsonObject row = new JsonObject();
        for (String k : keys) row.addProperty(k, f.getOrDefault(k, "").trim());
        table(table).add(row);
    }

    private static JsonObject records(Map<String, String> f, String key) {
        JsonObject rec = db.getAsJsonObject("records").getAsJsonObject(f.getOrDefault("RegNo", "").trim());
        JsonObject r = res(200, "Success");
        r.add(key, rec != null && rec.has(key) ? rec.get(key) : new JsonArray());
        return r;
    }

    private static JsonObject list(String table, String key) {
        JsonObject r = res(200, "Success");
        r.add(key, table(table));
        return r;
    }

    private static JsonArray filter(String table, Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : table(table)) if (p.test(e.getAsJsonObject())) a.add(e);
        return a;
    }

    private static JsonObject first(String table, Predicate<JsonObject> p) {
        JsonArray a = filter(table, p);
        return a.isEmpty() ? null : a.get(0).getAsJsonObject();
    }

    private static JsonObject find(String table, String key, int id) {
        return first(table, o -> o.has(key) && o.get(key).getAsInt() == id);
    }

    private static JsonObject copy(JsonObject from, JsonObject to) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
        return to;
    }

    private static JsonObject res(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject dateTime(LocalDateTime t) {
        JsonObject o = new JsonObject();
        o.addProperty("date", t.format(PHP_DATE));
        return o;
    }

    private static String missing(Map<String, String> f, String... keys) {
        for (String k : keys) if (f.getOrDefault(k, "").isBlank()) return k;
        return null;
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(Map<String, String> f, String key) {
        try {
            return Integer.parseInt(f.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String save(String prefix, Upload up) {
        String name = up.fileName, ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        String stored = prefix + "_" + (files.size() + 1) + "." + ext;
        files.put(stored, up.bytes);
        return stored;
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain one-colour placeholder picture, its colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            f.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text parts go into f; the (last) part with a file name is returned. */
    private static Upload multipart(byte[] body, String type, Map<String, String> f) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Upload up = null;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = NAME.matcher(head), file = FILE_NAME.matcher(head);
            if (file.find()) up = new Upload(file.group(1), value.getBytes(ISO_8859_1));
            else if (name.find()) f.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
        return up;
    }
}
