/*
 * Stand-in for the school's server, the bus GPS tracker and the upload endpoint that the app reaches
 * through ApiInterface, BusApiInterface and ServiceUploadApiInterface (contract: shared/API.md).
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson). Data lives in memory, seeded
 * from data.json beside this file; placeholder images and documents come from files/ and uploads are
 * kept in memory, all served back over HTTP. Every answer is HTTP 200 with a JSON envelope whose
 * "status" carries the app's code. Start: SchoolServer.start() (tests, app) or main() (stand-alone).
 * It listens on the port of the app's setting ApiClient.BASE_URL (system property express.server);
 * its data file is the system property express.server.data (stubs/server/data.json).
 */
package server;

import com.cyreno.studentexpressinsoft.Utils.retrofit.ApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final String[] STATUS = {"", "Present", "Absent", "Late", "Leave"};
    private static final int[] BS_MONTHS = {31, 31, 32, 31, 31, 30, 30, 29, 30, 29, 30, 30};
    private static final long TOKEN_LIFE = 30L * 24 * 3600 * 1000;
    private static final String SC = "schoolname initial schoollogo schoolcode schoolmotto schoolemail address contactno mobile estd aboutus offdayonweek schoolwebsite chooseteacher_wiseprogram";
    private static final String U = "userId UserName imageUrl regno gender rollno boardId levelid facultyId programId semester dob_nep dob_eng classname section faculty studentimage studenttype house routeid routeDiscription mobileNo active permanentaddress temporaryaddress email citizenshipno dateofjoin department designation fathername mothername";
    private static final String TST = "ukid=userId studentname=UserName imageurl=imageUrl regno gender rollnumber=rollno boardid=boardId levelid facultyid=facultyId programid=programId semester dob_nep dob_eng classname section faculty studentimage studenttype house busroute=routeid routeDiscription address dateofbirth_n=dob_nep mobileno=mobileNo phoneno=mobileNo fathername mothername";

    private static HttpServer server;
    private static String base, reqBase;
    private static Path filesDir;
    private static JsonObject db, school;
    private static final Random RANDOM = new Random();
    private static final List<JsonObject> accounts = new ArrayList<>(), homework = new ArrayList<>();
    private static final Map<String, JsonObject> classes = new LinkedHashMap<>(), students = new LinkedHashMap<>(),
            byReg = new HashMap<>(), teachers = new HashMap<>(), tokens = new HashMap<>(), submissions = new LinkedHashMap<>();
    private static final Map<String, JsonObject> attendance = new TreeMap<>();
    private static final Map<String, Long> expiry = new HashMap<>();
    private static final Map<String, String> otps = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Map<String, JsonArray> chats = new HashMap<>();
    private static final List<JsonObject> joins = new ArrayList<>();
    private static int seq = 1000;

    /** Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:8086/". */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            int port = URI.create(ApiClient.BASE_URL).getPort();
            Path data = Paths.get(System.getProperty("express.server.data", "stubs/server/data.json"));
            load(data);
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", SchoolServer::handle);
            // started from a daemon thread, so the dispatcher thread is a daemon and never holds a JVM open
            Thread t = new Thread(s::start);
            t.setDaemon(true);
            t.start();
            t.join();
            server = s;
            base = ApiClient.BASE_URL;
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("The school server could not start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("School server running at " + start());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed data

    private static void load(Path data) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        filesDir = data.toAbsolutePath().getParent().resolve("files");
        school = db.getAsJsonObject("school");
        for (JsonElement e : db.getAsJsonArray("accounts")) accounts.add(e.getAsJsonObject());
        for (JsonElement e : db.getAsJsonArray("classes")) classes.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : db.getAsJsonArray("teachers")) teachers.put(s(e.getAsJsonObject(), "userId"), e.getAsJsonObject());
        for (JsonElement e : db.getAsJsonArray("students")) {
            JsonObject st = e.getAsJsonObject(), c = cls(st), r = route(s(st, "routeid"));
            LocalDate dob = LocalDate.parse(s(st, "dob"));
            put(st, "programId", s(c, "programcode"), "semester", s(c, "semcode"), "classname", s(c, "programname"),
                    "section", s(c, "sectionname"), "faculty", "General", "boardId", "1", "levelid", "1", "facultyId", "1",
                    "studenttype", "Day scholar", "imageUrl", s(st, "img"), "studentimage", s(st, "img"), "dob_eng", dob.toString(),
                    "dob_nep", nep(dob), "permanentaddress", s(st, "address"), "temporaryaddress", s(st, "address"), "active", "1",
                    "routeDiscription", r == null ? "" : s(r, "description"));
            students.put(s(st, "userId"), st);
            byReg.put(s(st, "regno"), st);
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : db.getAsJsonArray("homework")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            put(h, "id", "H" + (homework.size() + 1), "given", today.plusDays(h.get("d").getAsInt()).toEpochDay(),
                    "due", today.plusDays(h.get("due").getAsInt()).toEpochDay(), "deleted", "false", "online", "0");
            homework.add(h);
        }
        JsonObject gen = db.getAsJsonObject("attendance");
        JsonArray pattern = gen.getAsJsonArray("pattern");
        DayOfWeek off = DayOfWeek.valueOf(s(school, "offdayonweek").toUpperCase(Locale.ROOT));
        for (int i = gen.get("days").getAsInt(); i >= 1; i--) {
            LocalDate d = today.minusDays(i);
            if (d.getDayOfWeek() == off) continue;
            for (JsonObject st : students.values()) {
                List<String> subs = subjectCodes(cls(st));
                for (int j = 0; j < subs.size(); j++) {
                    int k = (int) ((d.toEpochDay() + 7L * st.get("rollno").getAsInt() + 3L * j + st.get("regno").getAsString().hashCode() % 5) % pattern.size());
                    mark(s(st, "regno"), d, subs.get(j), pattern.get(Math.abs(k)).getAsInt(), s(gen, "teacher"));
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("chats").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                JsonArray a = m.getAsJsonArray();
                list.add(obj("ukid", "C" + (++seq), "from", a.get(0).getAsString(), "message", a.get(1).getAsString(), "type", "text",
                        "read", a.get(3).getAsString(), "ts", noon(today.plusDays(a.get(2).getAsInt())) + seq));
            }
            chats.put(e.getKey(), list);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (SchoolServer.class) {
                String host = ex.getRequestHeaders().getFirst("Host");
                reqBase = host == null ? base : "http://" + host + "/";
                String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
                String lower = path.toLowerCase(Locale.ROOT);
                Map<String, String> p = new HashMap<>();
                List<Object[]> files = new ArrayList<>();
                form(ex.getRequestURI().getRawQuery(), p);
                byte[] body = ex.getRequestBody().readAllBytes();
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p, files);
                else form(new String(body, StandardCharsets.UTF_8), p);
                if (lower.startsWith("files/")) {
                    String name = path.substring(6);
                    out = name.startsWith("up/") ? uploads.get(name.substring(3))
                            : name.contains("..") || !Files.isRegularFile(filesDir.resolve(name)) ? null : Files.readAllBytes(filesDir.resolve(name));
                    type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                            : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
                    if (out == null) {
                        ex.sendResponseHeaders(404, -1);
                        ex.close();
                        return;
                    }
                } else if (lower.startsWith("pay/") || lower.startsWith("meet/")) {
                    type = "text/html; charset=utf-8";
                    out = ("<html><body><h3>" + school.get("schoolname").getAsString() + "</h3><p>"
                            + (lower.startsWith("pay/") ? "Payment page for bill " : "Online class meeting ") + path.substring(path.indexOf('/') + 1)
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                } else {
                    out = GSON.toJson(route(lower, p, files)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            out = GSON.toJson(env("500", "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> p, List<Object[]> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) p.put(name, new String(content, StandardCharsets.UTF_8));
            else files.add(new Object[]{name, file, content});
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- calls

    private static Object route(String path, Map<String, String> p, List<Object[]> files) {
        JsonObject a = auth(p.containsKey("token") ? p.get("token") : p.get("TokenNo"));
        JsonObject t = a == null ? null : teachers.get(s(a, "teacher"));
        String code = p.containsKey("schoolcode") ? p.get("schoolcode") : p.get("SchoolCode");
        boolean schoolOk = s(school, "schoolcode").equalsIgnoreCase(code == null ? "" : code.trim());
        switch (path) {
            // ---- account
            case "androidlogin/getschoollist":
                return list(pick(school, SC));
            case "androidlogin/getoptcodeforactivemobileapp": {
                String m = p.getOrDefault("MobileNo", "").trim();
                if (!schoolOk) return env("404", "School not found");
                if (account(m) != null) return env("409", "This mobile number is already registered; log in or reset the password");
                if (byMobile(m).isEmpty()) return env("404", "This mobile number is not registered with the school");
                return put(env("200", "OTP code sent"), "pincode", otp(m));
            }
            case "androidlogin/registeruserforappuser": {
                String m = p.getOrDefault("MobileNo", "").trim(), pw = p.getOrDefault("Password", "");
                if (!schoolOk) return env("404", "School not found");
                if (account(m) != null) return env("409", "This mobile number is already registered");
                if (!checkOtp(m, p.get("OtpCode"))) return env("400", "Wrong or expired OTP code");
                if (pw.isEmpty()) return env("400", "A password is required");
                JsonArray ids = new JsonArray();
                for (JsonObject st : byMobile(m)) ids.add(s(st, "userId"));
                JsonObject acc = obj("username", m, "password", pw, "module", "2", "mobile", m);
                acc.add("students", ids);
                accounts.add(acc);
                return env("200", "Account created; log in with your mobile number");
            }
            case "androidlogin/generateotpcode": {
                JsonObject acc = account(p.get("username"));
                if (!schoolOk || acc == null) return env("404", "User not found");
                return put(env("200", "OTP code sent"), "otpcode", otp("pw:" + s(acc, "username")));
            }
            case "androidlogin/otppasswordchange": {
                JsonObject acc = account(p.get("username"));
                if (!schoolOk || acc == null) return env("404", "User not found");
                if (!checkOtp("pw:" + s(acc, "username"), p.get("otpcode"))) return env("400", "Wrong or expired OTP code");
                if (p.getOrDefault("password", "").isEmpty()) return env("400", "A password is required");
                acc.addProperty("password", p.get("password"));
                return env("200", "Password changed");
            }
            case "androidlogin/androiduserlogin": {
                JsonObject acc = account(p.get("username"));
                if (!schoolOk || acc == null || !s(acc, "password").equals(p.get("userpass")) || !s(acc, "module").equals(p.get("moduleid")))
                    return env("401", "Wrong username or password");
                String tok = "t" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
                tokens.put(tok, acc);
                expiry.put(tok, System.currentTimeMillis() + TOKEN_LIFE);
                return put(env("200", "Logged in"), "tokenNo", tok);
            }
            case "androidlogin/androidincreasesession":
                if (a == null) return expired();
                expiry.put(p.get("token"), System.currentTimeMillis() + TOKEN_LIFE);
                return put(env("200", "Session extended"), "tokenNo", p.get("token"));
            case "androidlogin/androidlogout":
                if (a == null) return expired();
                if ("1".equals(p.get("logoutall"))) tokens.values().removeIf(x -> x == a);
                tokens.remove(p.get("token"));
                return env("200", "Logged out");
            case "androidlogin/changepassword":
                if (a == null) return expired();
                if (!s(a, "password").equals(p.get("oldpassword"))) return env("401", "The old password is not correct");
                if (p.getOrDefault("newpassword", "").isEmpty()) return env("400", "The new password is empty");
                a.addProperty("password", p.get("newpassword"));
                return env("200", "Password changed");
            case "androidstudentinfo/getstudentlist": {
                if (a == null) return expired();
                JsonArray r = new JsonArray();
                for (JsonObject st : kids(a)) r.add(user(st, 1));
                return r.size() == 0 ? env("404", "No student is linked to this login") : ok("studentlist", r);
            }
            case "androidstudentinfo/getstudentdetail":
                if (a == null) return expired();
                for (JsonObject st : t != null ? teacherStudents(t) : kids(a))
                    if (s(st, "userId").equals(p.get("stdukid"))) return ok("studentdetail", list(user(st, 1)));
                return env("404", "Student not found");
            case "basicinfo/getteacherdetail":
                if (a == null) return expired();
                return t == null ? env("404", "This login is not a teacher") : ok("teacherdetail", list(user(t, 0)));

            // ---- school and feed
            case "androidlogin/androidschooldetail":
                return schoolOk ? ok("schooldetail", list(pick(school, SC))) : env("404", "School not found");
            case "androidaboutus/getmessage": {
                JsonArray r = new JsonArray();
                for (JsonObject m : objs(db.getAsJsonArray("messages")))
                    r.add(put(pick(m, "title remarks photo messagefrom post"), "ukid", "M" + (r.size() + 1), "schoolcode", code));
                return schoolOk ? ok("foundermessage", r) : env("404", "School not found");
            }
            case "androidaboutus/getrules": {
                JsonArray r = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("rules"))
                    r.add(obj("ukid", "R" + (r.size() + 1), "type", e.getAsJsonArray().get(0).getAsString(), "rule", e.getAsJsonArray().get(1).getAsString(), "schoolcode", code));
                return schoolOk ? ok("rulelist", r) : env("404", "School not found");
            }
            case "androidlogin/androideventlist": {
                JsonArray r = new JsonArray();
                for (JsonObject e : objs(db.getAsJsonArray("events"))) {
                    LocalDate d = day(e, "d");
                    r.add(obj("eventid", r.size() + 1, "eventname", s(e, "name"), "remarks", s(e, "remarks"), "eventtype", s(e, "type"),
                            "colorcode", s(e, "color"), "location", s(e, "loc"), "date", d, "hasimage", "false", "imageUrl", "",
                            "end_date", d.plusDays(e.get("len").getAsInt()), "dd", d.getDayOfMonth(), "mht", d.getMonthValue(),
                            "weekday", weekday(d), "year", d.getYear()));
                }
                return schoolOk ? ok("eventlist", r) : env("404", "School not found");
            }
            case "androidlogin/androidgalleryalbum":
            case "androidlogin/androidgalleryphoto": {
                JsonArray albums = new JsonArray(), images = new JsonArray();
                for (JsonObject al : objs(db.getAsJsonArray("albums"))) {
                    String id = String.valueOf(albums.size() + 1);
                    JsonArray imgs = al.getAsJsonArray("images");
                    albums.add(obj("albumid", id, "albumname", s(al, "name"), "albumdate", day(al, "d"), "albumimage", file(imgs.get(0).getAsString())));
                    if (id.equals(p.get("albumid")))
                        for (JsonElement im : imgs)
                            images.add(obj("unkid", id + "-" + (images.size() + 1), "imageurl", file(im.getAsString()), "imagename", im.getAsString(),
                                    "date", day(al, "d"), "imagedescription", s(al, "name"), "imagegroupid", id, "imagegroup", s(al, "name"), "imagetag", ""));
                }
                if (!schoolOk) return env("404", "School not found");
                return path.endsWith("album") ? ok("albumlist", albums) : ok("imagelist", images);
            }
            case "androidlogin/androidnews":
                return schoolOk ? ok("newslist", page(news(), p.get("timestamp"), p.get("qty"))) : env("404", "School not found");
            case "androidutilities/androidgeneralnotice":
                return schoolOk ? ok("noticelist", page(notices(null), p.get("timestamp"), p.get("qty"))) : env("404", "School not found");
            case "androidutilities/androiddedicatednotice": {
                if (a == null) return expired();
                Set<String> mine = new HashSet<>();
                for (JsonObject st : kids(a)) mine.add(s(st, "cls"));
                if (t != null) mine.addAll(t.getAsJsonObject("teaches").keySet());
                for (JsonObject c : classes.values())
                    if (s(c, "programcode").equals(p.get("programid")) && (p.get("semester") == null || s(c, "semcode").equals(p.get("semester")))) mine.add(s(c, "id"));
                return ok("noticelist", page(notices(mine), p.get("timestamp"), p.get("qty")));
            }
            case "androidutilities/getutilitydetailbyid": {
                boolean isNews = "news".equalsIgnoreCase(p.get("type"));
                for (JsonObject n : isNews ? news() : notices(classes.keySet()))
                    if (s(n, isNews ? "newsid" : "noticeid").equals(p.get("uniquecode")) && schoolOk)
                        return ok(isNews ? "newslist" : "noticelist", list(n));
                return env("404", "Not found");
            }
            case "androidutilities/generalnotificationlist":
                return schoolOk ? ok("notificationlist", page(notifications(new HashSet<>()), p.get("timestamp"), p.get("qty"))) : env("404", "School not found");
            case "androidutilities/privatenotificationlist": {
                if (a == null) return expired();
                Set<String> ids = new HashSet<>();
                for (JsonObject st : kids(a)) ids.add(s(st, "userId"));
                if (t != null) ids.add(s(t, "userId"));
                return ok("notificationlist", page(notifications(ids), p.get("timestamp"), p.get("qty")));
            }
            case "notification/savenotificationseenstatus": {
                JsonElement j = lenient(p.get("notificationjson"));
                if (j == null || !j.isJsonObject() || auth(s(j.getAsJsonObject(), "Tokenresponse")) == null) return expired();
                return env("200", "Seen status saved");
            }

            // ---- student
            case "assignment/assignmentlist": {
                if (a == null) return expired();
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject st : kids(a))
                    for (JsonObject h : homework) if (s(h, "cls").equals(s(st, "cls"))) r.add(assignment(h, st));
                return ok("assignmentlist", page(r, p.get("timestamp"), p.get("qty")));
            }
            case "assignment/getsubject": {
                if (a == null) return expired();
                JsonArray r = new JsonArray();
                for (JsonObject c : classes.values())
                    if (r.size() == 0 && s(c, "programcode").equals(p.get("classcode")))
                        for (JsonElement e : c.getAsJsonArray("subjects"))
                            r.add(obj("subcode", e.getAsJsonArray().get(0).getAsString(), "subject", e.getAsJsonArray().get(1).getAsString()));
                return ok("subjectlist", r);
            }
            case "attendance/attendancesummary":
            case "attendance/attendancedetail": {
                if (a == null) return expired();
                LocalDate from = localDay(p.get("datefrom")), to = localDay(p.get("dateto"));
                JsonArray detail = new JsonArray(), summary = new JsonArray();
                for (JsonObject st : kids(a)) {
                    Map<String, int[]> counts = new TreeMap<>();
                    for (JsonObject r : attendance.values()) {
                        LocalDate d = LocalDate.ofEpochDay(r.get("day").getAsLong());
                        if (!s(r, "reg").equals(s(st, "regno")) || d.isBefore(from) || d.isAfter(to)) continue;
                        detail.add(attendanceRow(r));
                        int[] c = counts.computeIfAbsent(s(r, "sub"), k -> new int[5]);
                        c[0]++;
                        c[r.get("st").getAsInt()]++;
                    }
                    JsonObject c = cls(st);
                    for (Map.Entry<String, int[]> e : counts.entrySet()) {
                        int[] n = e.getValue();
                        summary.add(obj("stdid", s(st, "userId"), "stdregno", s(st, "regno"), "programid", s(c, "programcode"), "classname", s(c, "programname"),
                                "subjectwiseattendance", s(c, "subjectwise"), "subjectcode", e.getKey(), "subject", subjectName(c, e.getKey()),
                                "total", n[0], "present", n[1], "absent", n[2], "late", n[3], "leave", n[4]));
                    }
                }
                return path.endsWith("summary") ? ok("summary", summary) : ok("detail", detail);
            }
            case "exam/examroutine": {
                if (a == null) return expired();
                Set<JsonObject> cs = new HashSet<>();
                for (JsonObject c : classes.values()) if (s(c, "programcode").equals(p.get("programid"))) cs.add(c);
                if (cs.isEmpty()) for (JsonObject st : kids(a)) cs.add(cls(st));
                JsonArray r = new JsonArray();
                for (JsonObject c : cs)
                    for (JsonObject term : objs(db.getAsJsonArray("terms"))) {
                        JsonArray subs = c.getAsJsonArray("subjects");
                        for (int i = 0; i < subs.size(); i++) {
                            LocalDate d = day(term, "d").plusDays(i);
                            r.add(obj("programid", s(c, "programcode"), "classname", s(c, "programname"), "semid", s(c, "semcode"), "semester", s(c, "semname"),
                                    "termid", s(term, "id"), "examterm", s(term, "name"), "subjectcode", subs.get(i).getAsJsonArray().get(0).getAsString(),
                                    "subjectname", subs.get(i).getAsJsonArray().get(1).getAsString(), "examtime", "10:00 AM - 1:00 PM",
                                    "date_eng", d, "timestamp", noon(d), "ExamDate_N", nep(d)));
                        }
                    }
                return ok("routine", r);
            }
            case "exam/termexambytokenno": {
                if (a == null) return env("401", "Not authorized");
                // every term of the year, results or not (a term not yet held has none)
                JsonArray r = new JsonArray();
                for (JsonObject term : objs(db.getAsJsonArray("terms"))) r.add(obj("TermName", s(term, "name"), "TermId", s(term, "id")));
                return ok("TermExam", r);
            }
            case "exam/studentresult":
                if (a == null || !regs(a).contains(p.get("RegNo"))) return env("401", "Not authorized");
                return result(p.get("RegNo"), p.get("Term"));
            case "achievement/performancedetail": {
                if (a == null) return expired();
                List<JsonObject> r = new ArrayList<>();
                Set<String> regs = regs(a);
                JsonArray all = db.getAsJsonArray("progress");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject pr = all.get(i).getAsJsonObject();
                    if (!regs.contains(s(pr, "reg"))) continue;
                    JsonObject c = cls(byReg.get(s(pr, "reg")));
                    LocalDate d = day(pr, "d");
                    String f = s(pr, "file");
                    r.add(obj("performanceid", "P" + (i + 1), "stdregno", s(pr, "reg"), "date_eng", d, "datetimestamp", noon(d), "timestamp", noon(d),
                            "date_nep", nep(d), "performancetypeid", s(pr, "type").equals("Achievement") ? "1" : "2", "performancetype", s(pr, "type"),
                            "title", s(pr, "title"), "remarks", s(pr, "remarks"), "hasfile", "true", "fileurl", file(f), "filenamename", f,
                            "filetype", f.substring(f.lastIndexOf('.') + 1), "programid", s(c, "programcode"), "classname", s(c, "programname"), "semester", s(c, "semname")));
                }
                JsonArray out = page(r, "0", p.get("qty"));
                for (JsonElement e : out) e.getAsJsonObject().remove("timestamp");
                return ok("performance", out);
            }
            case "billing/billinfo": {
                if (a == null) return expired();
                JsonArray r = new JsonArray();
                Set<String> regs = regs(a);
                for (JsonObject b : objs(db.getAsJsonArray("bills"))) {
                    if (!regs.contains(s(b, "reg"))) continue;
                    LocalDate d = day(b, "d");
                    JsonArray lines = new JsonArray();
                    int sum = 0;
                    for (JsonElement l : b.getAsJsonArray("lines")) {
                        sum += l.getAsJsonArray().get(1).getAsInt();
                        lines.add(obj("particular", l.getAsJsonArray().get(0).getAsString(), "amount", l.getAsJsonArray().get(1).getAsString()));
                    }
                    JsonObject bill = obj("englishDate", d, "nepaliDate", nep(d), "outstandingBalance", sum,
                            "billMonth", d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + d.getYear(), "billNumber", s(b, "number"),
                            "paymentLink", reqBase + "pay/" + s(b, "number"), "dueAmount", b.get("previous").getAsInt());
                    bill.add("billDetail", lines);
                    r.add(bill);
                }
                return r.size() == 0 ? env("404", "No bill found") : ok("billinfo", r);
            }
            case "onlineclasssetup/onlineclassinfoforstudent": {
                if (a == null) return expired();
                Set<String> mine = new HashSet<>();
                for (JsonObject st : kids(a)) mine.add(s(st, "cls"));
                if (t != null) mine.addAll(t.getAsJsonObject("teaches").keySet());
                JsonArray r = new JsonArray();
                for (JsonObject o : objs(db.getAsJsonArray("online")))
                    if (mine.contains(s(o, "cls")))
                        r.add(obj("classTitle", s(o, "title"), "joinUrl", s(o, "meeting").isEmpty() ? "Not Assigned" : reqBase + "meet/" + s(o, "meeting"),
                                "startTime", s(o, "start"), "subjectName", subjectName(classes.get(s(o, "cls")), s(o, "sub")),
                                "date", nep(day(o, "d")), "meetingId", s(o, "meeting")));
                return ok("OnlineClass", r);
            }
            case "onlineclasssetup/insertmeetingjoinstatus":
                if (a == null) return expired();
                joins.add(obj("who", p.get("RegNoOrEmpCode"), "meeting", p.get("MeetingId"), "date", p.get("DateBs"), "host", p.get("IsHoster")));
                return env("200", "Join status saved");
            case "studentsubmittedassignment/insert": {
                if (a == null) return expired();
                String reg = p.getOrDefault("RegNo", ""), id = p.getOrDefault("AssignmentId", "");
                if (!regs(a).contains(reg)) return env("401", "Not authorized for this student");
                if (homework.stream().noneMatch(h -> s(h, "id").equals(id))) return env("404", "Assignment not found");
                JsonArray names = new JsonArray();
                for (Object[] f : files) {
                    String name = "sub-" + id + "-" + reg + "-" + f[1];
                    uploads.put(name, (byte[]) f[2]);
                    names.add(reqBase + "files/up/" + enc(name));
                }
                JsonObject sub = obj("text", p.getOrDefault("AssignmentText", ""), "subcode", p.getOrDefault("Subcode", ""), "at", Instant.now());
                sub.add("files", names);
                submissions.put(id + "|" + reg, sub);
                return env("200", "Assignment submitted");
            }

            // ---- teacher
            case "basicinfo/programbyteacher": {
                if (a == null) return expired();
                JsonArray r = new JsonArray();
                for (JsonObject c : teacherClasses(t))
                    r.add(put(pick(c, "programcode programname sectioncode sectionname semcode semname"), "subjectwiseattendance", s(c, "subjectwise")));
                return ok("programlist", r);
            }
            case "basicinfo/subjectbyteacher": {
                if (a == null) return expired();
                JsonArray r = new JsonArray();
                for (JsonObject c : teacherClasses(t))
                    for (JsonElement sc : t.getAsJsonObject("teaches").getAsJsonArray(s(c, "id")))
                        r.add(obj("SubCode", sc.getAsString(), "subjectname", subjectName(c, sc.getAsString()), "programcode", s(c, "programcode"),
                                "programname", s(c, "programname"), "semcode", s(c, "semcode"), "semname", s(c, "semname"), "subId", sc.getAsString()));
                return ok("subjectlist", r);
            }
            case "basicinfo/studentlistbyprogram": {
                if (a == null) return expired();
                JsonObject c = findClass(p.get("programcode"), p.get("semester"), p.get("section"));
                JsonArray r = new JsonArray();
                for (JsonObject st : students.values()) if (c != null && s(st, "cls").equals(s(c, "id"))) r.add(pick(st, TST));
                return c == null ? env("404", "Class not found") : ok("studentlist", r);
            }
            case "basicinfo/saveattenance": {
                JsonElement j = lenient(p.get("attendancejson"));
                JsonObject o = j != null && j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
                JsonObject ta = teachers.get(s(auth(s(o, "token")), "teacher"));
                if (ta == null) return expired();
                JsonObject c = findClass(s(o, "programcode"), s(o, "semester"), s(o, "section"));
                if (c == null || !o.has("attendance")) return env("404", "Class not found");
                LocalDate d = ymd(s(o, "date"));
                int n = 0;
                for (JsonObject e : objs(o.getAsJsonArray("attendance"))) {
                    JsonObject st = byReg.get(s(e, "stdregno"));
                    String status = s(e, "Presentstatus");
                    if (st == null || !s(st, "cls").equals(s(c, "id")) || !status.matches("[1-4]")) continue;
                    mark(s(st, "regno"), d, o.has("subject") ? s(o, "subject") : "0", Integer.parseInt(status), s(ta, "userId"));
                    n++;
                }
                return env("200", "Attendance saved for " + n + " students");
            }
            case "basicinfo/allattendancesummary": {
                if (a == null) return expired();
                LocalDate from = ymd(p.get("datefrom")), to = ymd(p.get("dateto"));
                Map<String, int[]> counts = new TreeMap<>();
                for (JsonObject r : attendance.values()) {
                    JsonObject c = teacherRecordClass(t, r);
                    long day = r.get("day").getAsLong();
                    if (c == null || day < from.toEpochDay() || day > to.toEpochDay()) continue;
                    int[] n = counts.computeIfAbsent(s(c, "id") + "|" + day + "|" + s(r, "sub"), k -> new int[5]);
                    n[0]++;
                    n[r.get("st").getAsInt()]++;
                }
                JsonArray out = new JsonArray();
                for (Map.Entry<String, int[]> e : counts.entrySet()) {
                    String[] k = e.getKey().split("\\|");
                    JsonObject c = classes.get(k[0]);
                    int[] n = e.getValue();
                    out.add(obj("programid", s(c, "programcode"), "secId", s(c, "sectioncode"), "semId", s(c, "semcode"), "classname", s(c, "programname"),
                            "subjectwiseattendance", s(c, "subjectwise"), "subjectcode", k[2], "subject", subjectName(c, k[2]),
                            "total", n[0], "present", n[1], "absent", n[2], "late", n[3], "leave", n[4], "teacherId", s(t, "userId"),
                            "sectionName", s(c, "sectionname"), "semesterName", s(c, "semname"), "dateStamp", noon(LocalDate.ofEpochDay(Long.parseLong(k[1]))),
                            "teachername", s(t, "UserName"), "classId", s(t, "userId") + s(c, "programcode") + s(c, "sectioncode") + s(c, "semcode")));
                }
                return ok("summary", out);
            }
            case "basicinfo/allattendancedetail": {
                if (a == null) return expired();
                JsonObject c = findClass(p.get("programmid"), p.get("semid"), p.get("secid"));
                long day = ymd(p.get("date")).toEpochDay();
                JsonArray out = new JsonArray();
                for (JsonObject r : attendance.values()) {
                    if (c == null || teacherRecordClass(t, r) != c || r.get("day").getAsLong() != day) continue;
                    JsonObject st = byReg.get(s(r, "reg"));
                    out.add(obj("studentRegno", s(st, "regno"), "studentName", s(st, "UserName"), "studentImageUrl", file(s(st, "img").substring(5)),
                            "presentStatus", s(r, "st"), "date", noon(LocalDate.ofEpochDay(day)), "rollno", s(st, "rollno"), "subjectCode", s(r, "sub"),
                            "subjectName", subjectName(c, s(r, "sub")), "attendancecode", s(r, "code"), "teacherId", s(r, "t")));
                }
                return ok("detail", out);
            }
            case "basicinfo/post":
                if (a == null) return expired();
                if (files.isEmpty()) return env("400", "No file received");
                for (Object[] f : files) uploads.put((String) f[1], (byte[]) f[2]);
                return env("200", "File uploaded");
            case "basicinfo/savehomework": {
                JsonElement j = lenient(p.get("homeworkjson"));
                JsonObject o = j != null && j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
                JsonObject ta = teachers.get(s(auth(s(o, "TokenNo")), "teacher"));
                if (ta == null) return expired();
                JsonObject c = findClass(s(o, "ProgramId"), s(o, "Semester"), s(o, "Section"));
                // section "0" is the app's "All" sections: the programme's class in that semester
                for (JsonObject k : classes.values())
                    if (c == null && "0".equals(s(o, "Section")) && s(k, "programcode").equals(s(o, "ProgramId")) && s(k, "semcode").equals(s(o, "Semester"))) c = k;
                if (c == null) return env("404", "Class not found");
                if (s(o, "Title").trim().isEmpty()) return env("400", "A title is required");
                JsonArray docs = new JsonArray();
                if (o.has("assignmentFile")) for (JsonObject f : objs(o.getAsJsonArray("assignmentFile"))) docs.add("up/" + s(f, "Filename"));
                JsonObject h = obj("id", "H" + (homework.size() + 1), "cls", s(c, "id"), "sub", s(o, "Subject"), "title", s(o, "Title"),
                        "desc", s(o, "Description"), "given", ymdOr(s(o, "Assignment_Date"), LocalDate.now()).toEpochDay(),
                        "due", ymdOr(s(o, "lastSubmitionDateE"), LocalDate.now()).toEpochDay(), "t", s(ta, "userId"), "deleted", "false",
                        "online", s(o, "IsOnline"), "givenNp", s(o, "Assignment_Date_Np"), "dueNp", s(o, "lasteSubmissionDateN"));
                h.add("docs", docs);
                homework.add(h);
                return env("200", "Homework saved");
            }
            case "basicinfo/removehomework":
                if (t == null) return expired();
                for (JsonObject h : homework)
                    if (s(h, "id").equals(p.get("AssignmentId")) && s(h, "t").equals(s(t, "userId"))) {
                        h.addProperty("deleted", "true");
                        return env("200", "Homework removed");
                    }
                return env("404", "Homework not found");
            case "basicinfo/assignmentdetail": {
                if (a == null) return expired();
                long from = ymd(p.get("datefrom")).toEpochDay(), to = ymd(p.get("dateto")).toEpochDay();
                JsonArray r = new JsonArray();
                for (JsonObject h : homework) {
                    long g = h.get("given").getAsLong();
                    if (t != null && s(h, "t").equals(s(t, "userId")) && g >= from && g <= to) r.add(assignment(h, null));
                }
                return ok("assignmentlist", r);
            }

            // ---- library
            case "library/cataloguesearch": {
                if (a == null) return expired();
                String k = p.getOrDefault("keyword", "").toLowerCase(Locale.ROOT).trim();
                JsonArray r = new JsonArray();
                for (JsonObject b : catalogue()) {
                    if (!(s(b, "name") + " " + s(b, "author") + " " + s(b, "subject")).toLowerCase(Locale.ROOT).contains(k)) continue;
                    int issued = 0, available = 0;
                    for (JsonElement acc : b.getAsJsonArray("copies")) {
                        String st = copyStatus(acc.getAsString());
                        if (st.equals("Issued")) issued++;
                        if (st.equals("Available")) available++;
                    }
                    r.add(obj("catelogid", s(b, "id"), "cat_name", s(b, "name"), "author", s(b, "author"), "publication", s(b, "publication"),
                            "subjectname", s(b, "subject"), "edition", s(b, "edition"), "callno", "", "imageurl", "", "ref_books", s(b, "ref"),
                            "totalquantity", b.getAsJsonArray("copies").size(), "Issued", issued, "available", available));
                }
                return ok("cateloglist", r);
            }
            case "library/cataloguedetailbyid": {
                if (a == null) return expired();
                JsonArray r = new JsonArray();
                for (JsonObject b : catalogue())
                    if (s(b, "id").equals(p.get("catelogid")))
                        for (JsonElement acc : b.getAsJsonArray("copies"))
                            r.add(put(pick(b, "isbn edition pages shelf rack block"), "volume", "1", "catelog_status", copyStatus(acc.getAsString()), "accession_no", acc.getAsString()));
                return r.size() == 0 ? env("404", "Catalogue item not found") : ok("catelogdetail", r);
            }
            case "library/getallloanedcatelog":
            case "library/getallreturnedcatelog":
            case "library/getalllostordamagecatelog":
            case "library/getfinedepositcatelog": {
                if (a == null) return expired();
                String reg = p.getOrDefault("stdregcode", "");
                if (!regs(a).contains(reg)) return env("401", "Not authorized for this student");
                JsonObject lib = db.getAsJsonObject("library");
                int rate = lib.get("finePerDay").getAsInt();
                JsonArray loans = lib.getAsJsonArray("loans"), items = new JsonArray(), fines = new JsonArray();
                for (int i = 0; i < loans.size(); i++) {
                    JsonObject l = loans.get(i).getAsJsonObject(), b = book(s(l, "acc"));
                    if (!s(l, "reg").equals(reg)) continue;
                    boolean lost = l.has("lost"), returned = l.has("returned");
                    LocalDate issued = day(l, "issued"), due = day(l, "due"), back = returned ? day(l, "returned") : null;
                    long late = lost ? 0 : Math.max(0, ChronoUnit.DAYS.between(due, returned ? back : LocalDate.now()));
                    String kind = lost ? "lost" : returned ? "returned" : "loaned";
                    if (path.contains(kind))
                        items.add(obj("trancode", "L" + (i + 1), "catalogname", s(b, "name"), "accession_no", s(l, "acc"), "callno", "", "Author", s(b, "author"),
                                "subject", s(b, "subject"), "publication", s(b, "publication"), "collectiontype", "Book", "volume", "1", "deposit", "",
                                "issuednepaliDate", nep(issued), "issuedateeng", issued, "issuedateengT", noon(issued), "duedate_eT", noon(due),
                                "duedate_e", due, "duedate_n", nep(due), "returneddate_eT", back == null ? "" : noon(back), "returneddate_e", back == null ? "" : back,
                                "returndate_n", back == null ? "" : nep(back), "returnstatus", lost ? "Lost" : returned ? "Returned" : "Issued",
                                "fine", late * rate, "imageurl", "", "edition", s(b, "edition")));
                    if (late > 0 || lost)
                        fines.add(obj("accno", s(l, "acc"), "Particular", (lost ? "Lost: " : "Late fine: ") + s(b, "name"), "IssueDate", issued,
                                "ReturnDateE", back == null ? "" : back, "Dr", lost ? b.get("price").getAsInt() : late * rate, "Cr", 0, "Days", late));
                }
                for (JsonObject dep : objs(lib.getAsJsonArray("deposits")))
                    if (s(dep, "reg").equals(reg))
                        fines.add(obj("accno", "", "Particular", s(dep, "particular"), "IssueDate", day(dep, "d"), "ReturnDateE", "", "Dr", 0, "Cr", s(dep, "amount"), "Days", 0));
                return path.contains("fine") ? ok("deposit_finesummary", fines) : ok(path.contains("loaned") ? "loanedcatalogdetail" : "returnedcatalog", items);
            }

            // ---- chat
            case "mobilemsg/listconversation": {
                if (a == null) return expired();
                JsonArray all = chat(a), r = new JsonArray();
                int qty = number(p.get("qty"), 1000);
                for (int i = Math.max(0, all.size() - qty); i < all.size(); i++) {
                    JsonObject m = all.get(i).getAsJsonObject();
                    LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochSecond(m.get("ts").getAsLong()), ZONE);
                    r.add(obj("ukid", s(m, "ukid"), "message", s(m, "message"), "message_type", s(m, "type"),
                            "msgstatus", s(m, "from").equals("out") ? "sent_msg" : "received_msg", "is_read", s(m, "read"),
                            "c_date", at.toLocalDate(), "time", at.format(DateTimeFormatter.ofPattern("HH:mm")), "attachment_url", "", "attachment_type", "", "isedited", "false"));
                }
                return ok("conversationlist", r);
            }
            case "mobilemsg/insertconversation": {
                if (a == null) return expired();
                if (p.getOrDefault("message", "").trim().isEmpty()) return env("400", "The message is empty");
                String id = "C" + (++seq);
                chat(a).add(obj("ukid", id, "from", "out", "message", p.get("message"), "type", p.getOrDefault("messagetype", "text"),
                        "read", "false", "ts", Instant.now().getEpochSecond()));
                return put(env("200", "Message sent"), "msgid", id);
            }
            case "mobilemsg/updatestatus":
                if (a == null) return expired();
                for (JsonElement m : chat(a))
                    if (s(m.getAsJsonObject(), "ukid").equals(p.get("ukid"))) {
                        m.getAsJsonObject().addProperty("read", "true");
                        return env("200", "Status updated");
                    }
                return env("404", "Message not found");

            // ---- bus
            case "androidtransport/busroute":
            case "androidtransport/busroutedetail": {
                JsonArray routes = new JsonArray(), points = new JsonArray();
                for (JsonObject r : objs(db.getAsJsonArray("routes"))) {
                    routes.add(pick(r, "routeid description destinationfrom destinationto vehicalalias vehicaltype imei_no drivername drivermobile"));
                    if (!"0".equals(p.getOrDefault("routeid", "0")) && !s(r, "routeid").equals(p.get("routeid"))) continue;
                    int n = 0;
                    for (JsonElement e : r.getAsJsonArray("stops")) {
                        JsonArray st = e.getAsJsonArray();
                        points.add(obj("routeid", s(r, "routeid"), "unkid", s(r, "routeid") + "-" + (++n), "address", st.get(0).getAsString(),
                                "latitude", st.get(1).getAsString(), "longitude", st.get(2).getAsString(), "isstation", st.get(3).getAsString(),
                                "pickuptime", st.get(4).getAsString(), "droptime", st.get(5).getAsString()));
                    }
                }
                if (!schoolOk) return env("404", "School not found");
                return path.endsWith("detail") ? ok("busroutedetail", points) : ok("busroute", routes);
            }
            case "api.php": {
                JsonObject r = new JsonObject();
                String[] cmd = p.getOrDefault("cmd", "").split(",");
                for (int i = 1; i < cmd.length; i++)
                    for (JsonObject route : objs(db.getAsJsonArray("routes")))
                        if (s(route, "imei_no").equals(cmd[i].trim())) r.add(cmd[i].trim(), busPosition(route));
                return r;
            }
            default:
                return env("404", "Unknown call: " + path);
        }
    }

    // ---------------------------------------------------------------- computed records

    private static JsonObject assignment(JsonObject h, JsonObject student) {
        JsonObject c = classes.get(s(h, "cls")), te = teachers.get(s(h, "t"));
        LocalDate given = LocalDate.ofEpochDay(h.get("given").getAsLong()), due = LocalDate.ofEpochDay(h.get("due").getAsLong());
        JsonArray docs = new JsonArray();
        for (JsonElement d : h.getAsJsonArray("docs")) {
            String f = d.getAsString(), name = f.contains("-1543-") ? f.substring(f.indexOf("-1543-") + 6) : f.replaceFirst("^up/", "");
            JsonObject doc = obj("documenturl", file(f), "documentname", name, "doctype", name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
            if (student == null) doc.addProperty("teacherId", s(h, "t"));
            docs.add(doc);
        }
        JsonObject first = docs.size() > 0 ? docs.get(0).getAsJsonObject() : new JsonObject();
        JsonObject o = obj("assignmentid", s(h, "id"), "title", s(h, "title"), "description", s(h, "desc"),
                "nepalidate", s(h, "givenNp").isEmpty() ? nep(given) : s(h, "givenNp"), "lasesubmitiontimestamp", utcNoon(due),
                "lastsubmitiondate_nep", s(h, "dueNp").isEmpty() ? nep(due) : s(h, "dueNp"), "assignment_date", given, "timestamp", utcNoon(given),
                "classname", s(c, "programname"), "subject", subjectName(c, s(h, "sub")), "subjectcode", s(h, "sub"),
                "hasdoc", docs.size() > 0 ? "true" : "false", "documentname", s(first, "documentname"), "doctype", s(first, "doctype"),
                "author", s(te, "UserName"), "isDeleted", s(h, "deleted"), "submissionmode", "1".equals(s(h, "online")) ? "Online" : "In class");
        if (student != null) put(o, "sem", s(c, "semname"), "section", s(c, "sectionname"), "stdregno", s(student, "regno"),
                "submitted", submissions.containsKey(s(h, "id") + "|" + s(student, "regno")) ? "true" : "false",
                "Verified", "false", "teachercomment", "", "ObtainedMarks", "");
        else put(o, "semester", s(c, "semname"), "sectionname", s(c, "sectionname"), "sem", s(c, "semcode"), "Section", s(c, "sectioncode"),
                "programid", s(c, "programcode"), "authorcode", s(h, "t"));
        o.add("document", docs);
        return o;
    }

    private static JsonObject result(String reg, String term) {
        JsonObject me = null, st = byReg.get(reg), c = cls(st);
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject m : objs(db.getAsJsonArray("marks"))) {
            if (!s(m, "term").equals(term) || !s(cls(byReg.get(s(m, "reg"))), "programcode").equals(s(c, "programcode"))) continue;
            same.add(m);
            if (s(m, "reg").equals(reg)) me = m;
        }
        JsonObject r = env("200", "Success");
        JsonArray summary = new JsonArray(), marks = new JsonArray(), dev = new JsonArray();
        r.add("StudentMarksCalculated", summary);
        r.add("StudentMarks", marks);
        r.add("StudentPersonnalDev", dev);
        if (me == null) return r;
        JsonArray subs = c.getAsJsonArray("subjects"), mk = me.getAsJsonArray("marks");
        String termName = "";
        for (JsonObject tm : objs(db.getAsJsonArray("terms"))) if (s(tm, "id").equals(term)) termName = s(tm, "name");
        int total = total(me), fail = 0;
        double points = 0;
        for (int i = 0; i < mk.size(); i++) {
            int m = mk.get(i).getAsInt();
            if (m < 40) fail++;
            points += m >= 90 ? 4.0 : m >= 80 ? 3.6 : m >= 70 ? 3.2 : m >= 60 ? 2.8 : m >= 50 ? 2.4 : m >= 40 ? 2.0 : 0;
            marks.add(obj("SubCode", subs.get(i).getAsJsonArray().get(0).getAsString(), "SubjectName", subs.get(i).getAsJsonArray().get(1).getAsString(),
                    "ObtainMarks", m, "TermId", term, "TermName", termName, "StdName", s(st, "UserName"), "RegNo", reg));
        }
        double per = total * 100.0 / (mk.size() * 100);
        int classRank = 1, sectionRank = 1;
        for (JsonObject o : same)
            if (total(o) > total) {
                classRank++;
                if (s(byReg.get(s(o, "reg")), "cls").equals(s(st, "cls"))) sectionRank++;
            }
        int days = 0, present = 0;
        Set<Long> seen = new HashSet<>(), here = new HashSet<>();
        for (JsonObject a : attendance.values())
            if (s(a, "reg").equals(reg)) {
                seen.add(a.get("day").getAsLong());
                if (a.get("st").getAsInt() % 2 == 1) here.add(a.get("day").getAsLong());
            }
        days = seen.size();
        present = here.size();
        JsonArray names = db.getAsJsonArray("personal"), grades = me.getAsJsonArray("grades");
        for (int i = 0; i < names.size() && i < grades.size(); i++)
            dev.add(obj("GName", names.get(i).getAsString(), "GradeTitleId", i + 1, "OG", grades.get(i).getAsString()));
        summary.add(obj("CRank", classRank, "SRank", sectionRank, "Result", fail == 0 ? "Pass" : "Fail", "FailNo", fail,
                "FGrade", per >= 90 ? "A+" : per >= 80 ? "A" : per >= 70 ? "B+" : per >= 60 ? "B" : per >= 50 ? "C+" : per >= 40 ? "C" : "D",
                "CGPA", String.format(Locale.ROOT, "%.2f", points / mk.size()), "Per", String.format(Locale.ROOT, "%.2f", per),
                "Attendance", present + "/" + days, "Total", total,
                "Division", fail > 0 ? "Fail" : per >= 80 ? "Distinction" : per >= 60 ? "First" : per >= 45 ? "Second" : "Third"));
        return r;
    }

    private static int total(JsonObject marks) {
        int n = 0;
        for (JsonElement e : marks.getAsJsonArray("marks")) n += e.getAsInt();
        return n;
    }

    private static List<JsonObject> news() {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject n : objs(db.getAsJsonArray("news"))) {
            LocalDate d = day(n, "d");
            String img = s(n, "img");
            r.add(obj("newsid", "N" + (r.size() + 1), "newstitle", s(n, "title"), "newsbody", s(n, "body"), "date", d, "weekday", weekday(d),
                    "date_n", nep(d), "hasimage", img.isEmpty() ? "false" : "true", "imageurl", img.isEmpty() ? "" : file(img.substring(5)),
                    "hasvedio", s(n, "video").isEmpty() ? "false" : "true", "vediourl", s(n, "video"), "timestamp", noon(d) - r.size(), "isDeleted", "false"));
        }
        return r;
    }

    /** General notices plus those for the given class ids (null: general only). */
    private static List<JsonObject> notices(Set<String> classIds) {
        List<JsonObject> r = new ArrayList<>();
        JsonArray all = db.getAsJsonArray("notices");
        for (int i = 0; i < all.size(); i++) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (n.has("cls") && (classIds == null || !classIds.contains(s(n, "cls")))) continue;
            LocalDate d = day(n, "d");
            String doc = s(n, "doc");
            r.add(obj("noticeid", "NT" + (i + 1), "noticetitle", s(n, "title"), "noticebody", s(n, "body"), "noticetype", s(n, "type"),
                    "hasdocument", doc.isEmpty() ? "false" : "true", "docurl", doc.isEmpty() ? "" : file(doc), "date", d, "date_n", nep(d),
                    "weekday", weekday(d), "hasimage", "false", "imageurl", "", "hasvedio", "false", "vediourl", "", "timestamp", noon(d) - i, "isDeleted", "false"));
        }
        return r;
    }

    /** General notifications plus those sent to one of the given user ids. */
    private static List<JsonObject> notifications(Set<String> userIds) {
        List<JsonObject> r = new ArrayList<>();
        JsonArray all = db.getAsJsonArray("notifications");
        for (int i = 0; i < all.size(); i++) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (n.has("to") && !userIds.contains(s(n, "to"))) continue;
            LocalDate d = day(n, "d");
            r.add(obj("notificationid", "NF" + (i + 1), "title", s(n, "title"), "body", s(n, "body"), "key", s(n, "key"), "id", s(n, "ref"),
                    "date", d, "weekday", weekday(d), "isDeleted", "false", "timestamp", noon(d) - i, "seen", ""));
        }
        return r;
    }

    private static JsonObject attendanceRow(JsonObject r) {
        JsonObject st = byReg.get(s(r, "reg")), c = cls(st);
        LocalDate d = LocalDate.ofEpochDay(r.get("day").getAsLong());
        return obj("attendancecode", s(r, "code"), "studentid", s(st, "userId"), "studentregcode", s(st, "regno"), "programid", s(c, "programcode"),
                "classname", s(c, "programname"), "rollno", s(st, "rollno"), "subjectwiseattendance", s(c, "subjectwise"), "date", noon(d),
                "date_nep", nep(d), "status", STATUS[r.get("st").getAsInt()], "subjectcode", s(r, "sub"), "subject", subjectName(c, s(r, "sub")),
                "weekday", weekday(d), "latetime", "", "ispreinformed", "", "informedby", "", "absentremarks", "");
    }

    private static void mark(String reg, LocalDate d, String sub, int status, String teacher) {
        String code = reg + "-" + d.toEpochDay() + "-" + sub;
        attendance.put(code, obj("code", code, "reg", reg, "day", d.toEpochDay(), "sub", sub, "st", status, "t", teacher));
    }

    /** The class of an attendance record when the teacher may see it (whole-day, or a subject the teacher teaches). */
    private static JsonObject teacherRecordClass(JsonObject t, JsonObject r) {
        if (t == null) return null;
        JsonObject c = cls(byReg.get(s(r, "reg")));
        JsonArray subs = t.getAsJsonObject("teaches").getAsJsonArray(s(c, "id"));
        return subs != null && (s(r, "sub").equals("0") || subs.contains(r.get("sub"))) ? c : null;
    }

    private static JsonObject busPosition(JsonObject route) {
        JsonArray stops = route.getAsJsonArray("stops");
        int segs = stops.size() - 1, steps = 30;
        long k = (System.currentTimeMillis() / 10000) % (2L * segs * steps);
        boolean back = k >= (long) segs * steps;
        if (back) k = 2L * segs * steps - 1 - k;
        int seg = (int) (k / steps);
        double f = (k % steps) / (double) steps;
        JsonArray from = stops.get(seg).getAsJsonArray(), to = stops.get(seg + 1).getAsJsonArray();
        double lat0 = from.get(1).getAsDouble(), lng0 = from.get(2).getAsDouble(), lat1 = to.get(1).getAsDouble(), lng1 = to.get(2).getAsDouble();
        double angle = (Math.toDegrees(Math.atan2(lng1 - lng0, lat1 - lat0)) + (back ? 180 : 0) + 360) % 360;
        return obj("dt_server", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "lat", String.format(Locale.ROOT, "%.6f", lat0 + (lat1 - lat0) * f), "lng", String.format(Locale.ROOT, "%.6f", lng0 + (lng1 - lng0) * f),
                "altitude", "827", "angle", String.format(Locale.ROOT, "%.1f", angle), "speed", 24, "loc_valid", "1",
                "name", s(route, "vehicalalias"), "st_tracker", "1", "params", obj("acc", "1", "alarm", ""));
    }

    // ---------------------------------------------------------------- lookups

    private static JsonObject auth(String token) {
        Long exp = token == null ? null : expiry.get(token);
        if (exp == null || exp < System.currentTimeMillis() || !tokens.containsKey(token)) return null;
        return tokens.get(token);
    }

    private static JsonObject account(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        for (JsonObject a : accounts)
            if (s(a, "username").equalsIgnoreCase(name.trim()) || s(a, "mobile").equals(name.trim())) return a;
        return null;
    }

    private static List<JsonObject> byMobile(String mobile) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject st : students.values()) if (s(st, "mobileNo").equals(mobile)) r.add(st);
        return r;
    }

    private static List<JsonObject> kids(JsonObject account) {
        List<JsonObject> r = new ArrayList<>();
        if (account.has("students")) for (JsonElement e : account.getAsJsonArray("students")) r.add(students.get(e.getAsString()));
        return r;
    }

    private static Set<String> regs(JsonObject account) {
        Set<String> r = new HashSet<>();
        for (JsonObject st : kids(account)) r.add(s(st, "regno"));
        return r;
    }

    private static List<JsonObject> teacherClasses(JsonObject t) {
        List<JsonObject> r = new ArrayList<>();
        if (t != null) for (String id : t.getAsJsonObject("teaches").keySet()) r.add(classes.get(id));
        return r;
    }

    private static List<JsonObject> teacherStudents(JsonObject t) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject st : students.values()) if (t.getAsJsonObject("teaches").has(s(st, "cls"))) r.add(st);
        return r;
    }

    private static JsonObject findClass(String program, String sem, String sec) {
        for (JsonObject c : classes.values())
            if (s(c, "programcode").equals(program) && s(c, "semcode").equals(sem) && s(c, "sectioncode").equals(sec)) return c;
        return null;
    }

    private static JsonObject cls(JsonObject student) {
        return classes.get(s(student, "cls"));
    }

    private static JsonObject route(String id) {
        for (JsonObject r : objs(db.getAsJsonArray("routes"))) if (s(r, "routeid").equals(id)) return r;
        return null;
    }

    private static List<String> subjectCodes(JsonObject c) {
        List<String> r = new ArrayList<>();
        if (!"true".equals(s(c, "subjectwise"))) r.add("0");
        else for (JsonElement e : c.getAsJsonArray("subjects")) r.add(e.getAsJsonArray().get(0).getAsString());
        return r;
    }

    private static String subjectName(JsonObject c, String code) {
        for (JsonElement e : c.getAsJsonArray("subjects"))
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray().get(1).getAsString();
        return "0".equals(code) ? "All subjects" : "";
    }

    private static List<JsonObject> catalogue() {
        return objs(db.getAsJsonObject("library").getAsJsonArray("catalogue"));
    }

    private static JsonObject book(String accession) {
        for (JsonObject b : catalogue()) for (JsonElement e : b.getAsJsonArray("copies")) if (e.getAsString().equals(accession)) return b;
        return new JsonObject();
    }

    private static String copyStatus(String accession) {
        String status = "Available";
        for (JsonObject l : objs(db.getAsJsonObject("library").getAsJsonArray("loans")))
            if (s(l, "acc").equals(accession)) status = l.has("lost") ? "Lost" : l.has("returned") ? status : "Issued";
        return status;
    }

    private static JsonArray chat(JsonObject account) {
        return chats.computeIfAbsent(s(account, "username"), k -> new JsonArray());
    }

    private static JsonObject user(JsonObject o, int isStudent) {
        JsonObject u = pick(o, U);
        u.addProperty("isStudent", isStudent);
        return u;
    }

    private static String otp(String key) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        otps.put(key, code);
        return code;
    }

    private static boolean checkOtp(String key, String code) {
        return code != null && code.trim().equals(otps.get(key)) && otps.remove(key) != null;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject env(String status, String message) {
        return obj("status", status, "message", message);
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = env("200", "Success");
        o.add(key, value);
        return o;
    }

    private static JsonObject expired() {
        return env("403", "Your session has expired or is not valid. Please log in again.");
    }

    /** Builds an object from key/value pairs; values other than JSON elements become strings. */
    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
        }
        return o;
    }

    /** Copies the named keys ("out=in" renames), "" for missing ones; "file:NAME" becomes a served URL. */
    private static JsonObject pick(JsonObject src, String spec) {
        JsonObject o = new JsonObject();
        for (String k : spec.split(" ")) {
            int i = k.indexOf('=');
            JsonElement v = src.get(i < 0 ? k : k.substring(i + 1));
            String key = i < 0 ? k : k.substring(0, i);
            if (v == null || v.isJsonNull()) o.addProperty(key, "");
            else if (v.isJsonPrimitive()) o.addProperty(key, v.getAsString().startsWith("file:") ? file(v.getAsString().substring(5)) : v.getAsString());
            else o.add(key, v);
        }
        return o;
    }

    private static JsonArray list(JsonElement... items) {
        JsonArray r = new JsonArray();
        for (JsonElement e : items) r.add(e);
        return r;
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) r.add(e.getAsJsonObject());
        return r;
    }

    /** Newest first; timestamp > 0 keeps the items older than it; at most qty items. */
    private static JsonArray page(List<JsonObject> items, String timestamp, String qty) {
        items.sort(Comparator.comparingLong((JsonObject o) -> o.get("timestamp").getAsLong()).reversed());
        long before = number(timestamp, 0);
        int max = number(qty, 1000);
        JsonArray r = new JsonArray();
        for (JsonObject o : items) if ((before <= 0 || o.get("timestamp").getAsLong() < before) && r.size() < max) r.add(o);
        return r;
    }

    private static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonElement lenient(String json) {
        try {
            JsonReader r = new JsonReader(new StringReader(json == null ? "" : json));
            r.setLenient(true);
            return JsonParser.parseReader(r);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String file(String name) {
        return reqBase + "files/" + (name.startsWith("up/") ? "up/" + enc(name.substring(3)) : name);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    // ---------------------------------------------------------------- dates

    private static LocalDate day(JsonObject o, String key) {
        return LocalDate.now().plusDays(o.get(key).getAsInt());
    }

    private static long noon(LocalDate d) {
        return d.atTime(12, 0).atZone(ZONE).toEpochSecond();
    }

    private static long utcNoon(LocalDate d) {
        return d.atTime(12, 0).toEpochSecond(ZoneOffset.UTC);
    }

    private static LocalDate localDay(String epochSeconds) {
        return Instant.ofEpochSecond(Long.parseLong(epochSeconds.trim())).atZone(ZONE).toLocalDate();
    }

    private static LocalDate ymd(String s) {
        String[] x = s.trim().split("[-/]");
        return LocalDate.of(Integer.parseInt(x[0]), Integer.parseInt(x[1]), Integer.parseInt(x[2]));
    }

    private static LocalDate ymdOr(String s, LocalDate fallback) {
        try {
            return ymd(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String weekday(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    /** Approximate Bikram Sambat date (Baisakh 1 taken as 14 April, typical month lengths), as Y-M-D. */
    private static String nep(LocalDate d) {
        LocalDate newYear = LocalDate.of(d.getYear(), 4, 14);
        if (d.isBefore(newYear)) newYear = newYear.minusYears(1);
        int days = (int) ChronoUnit.DAYS.between(newYear, d), month = 0;
        while (month < 11 && days >= BS_MONTHS[month]) days -= BS_MONTHS[month++];
        return (newYear.getYear() + 57) + "-" + (month + 1) + "-" + (days + 1);
    }
}
