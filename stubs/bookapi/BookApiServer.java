/*
 * Stand-in for the book web API (shuapi.jiaston.com, api.zhuishushenqi.com and imgapi.jiaston.com,
 * which cannot be reached here): a small HTTP server on 127.0.0.1 that answers the app's requests
 * from books.txt beside this file. Rankings are sorted and paged from the data (the period is
 * accepted but every period ranks the same counts), details, catalogs and chapters are built from
 * the book's entry, the search matches title or author, and covers are plain solid-colour PNGs.
 * Point the app at it with the system property api.host.
 */
package bookapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BookApiServer implements HttpHandler {

    private static final int PAGE_SIZE = 20;
    private static final Pattern TOP = Pattern.compile("/top/(man|lady)/top/(hot|over|collect|new|vote)/(week|month|total)/(\\d+)\\.html");
    private static final Pattern INFO = Pattern.compile("/info/(\\d+)\\.html");
    private static final Pattern CATALOG = Pattern.compile("/book/(\\d+)/");
    private static final Pattern CHAPTER = Pattern.compile("/book/(\\d+)/(\\d+)\\.html");
    private static final Pattern COVER = Pattern.compile("/BookFiles/BookImages/(.+)");

    static class Book {
        int id;
        String channel, name, author, category, status, desc;
        int hot, collect;
        double score;
        String[][] chapters;

        String img() {
            return "b" + id + ".png";
        }

        int chapterId(int n) {
            return id * 1000 + n;
        }

        String chapterName(int n) {
            return "第" + n + "章 " + chapters[n - 1][0];
        }
    }

    private final List<Book> books = new ArrayList<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public BookApiServer() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BookApiServer.class.getResourceAsStream("books.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\\|");
                Book b = new Book();
                b.id = Integer.parseInt(f[0]);
                b.channel = f[1];
                b.name = f[2];
                b.author = f[3];
                b.category = f[4];
                b.status = f[5];
                b.hot = Integer.parseInt(f[6]);
                b.collect = Integer.parseInt(f[7]);
                b.score = Double.parseDouble(f[8]);
                b.desc = f[9];
                b.chapters = new String[f.length - 10][];
                for (int i = 10; i < f.length; i++) {
                    b.chapters[i - 10] = f[i].split("~");
                }
                books.add(b);
            }
        }
    }

    /**
     * Starts on a free port of 127.0.0.1 and returns the base URL, such as http://127.0.0.1:41234.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher m;
        byte[] body;
        String type = "application/json; charset=utf-8";
        if ((m = TOP.matcher(path)).matches()) {
            body = json(ranking(m.group(1), m.group(2), Integer.parseInt(m.group(4))));
        } else if ((m = INFO.matcher(path)).matches()) {
            body = json(info(find(m.group(1))));
        } else if ((m = CATALOG.matcher(path)).matches()) {
            body = catalog(find(m.group(1))).getBytes(StandardCharsets.UTF_8);
        } else if ((m = CHAPTER.matcher(path)).matches()) {
            body = json(chapter(find(m.group(1)), Integer.parseInt(m.group(2))));
        } else if (path.equals("/book/fuzzy-search")) {
            String query = exchange.getRequestURI().getRawQuery();
            body = json(search(URLDecoder.decode(query == null ? "" : query.replaceFirst("^query=", ""), "UTF-8")));
        } else if ((m = COVER.matcher(path)).matches()) {
            body = png(m.group(1).hashCode());
            type = "image/png";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private byte[] json(Object o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private Book find(String id) {
        for (Book b : books) {
            if (String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, Object> envelope(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", data == null ? 0 : 1);
        r.put("info", data == null ? "fail" : "success");
        r.put("data", data);
        return r;
    }

    private Map<String, Object> ranking(String channel, final String rank, int page) {
        List<Book> list = new ArrayList<>();
        for (Book b : books) {
            if (b.channel.equals(channel) && (!rank.equals("over") || b.status.equals("完结"))) {
                list.add(b);
            }
        }
        list.sort(new Comparator<Book>() {
            @Override
            public int compare(Book a, Book b) {
                switch (rank) {
                    case "collect":
                        return b.collect - a.collect;
                    case "new":
                        return b.id - a.id;
                    case "vote":
                        return Double.compare(b.score, a.score);
                    default:
                        return b.hot - a.hot;
                }
            }
        });
        List<Map<String, Object>> bookList = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            Book b = list.get(i);
            Map<String, Object> o = brief(b);
            o.put("CName", b.category);
            o.put("Desc", b.desc);
            o.put("Author", b.author);
            o.put("Score", String.valueOf(b.score));
            bookList.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookList", bookList);
        data.put("HasNext", page * PAGE_SIZE < list.size());
        data.put("Page", page);
        return envelope(data);
    }

    private static Map<String, Object> brief(Book b) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("Id", b.id);
        o.put("Img", b.img());
        o.put("Name", b.name);
        return o;
    }

    private Map<String, Object> info(Book b) {
        if (b == null) {
            return envelope(null);
        }
        int last = b.chapters.length;
        Map<String, Object> d = brief(b);
        d.put("CId", Math.abs(b.category.hashCode()) % 100);
        d.put("CName", b.category);
        d.put("Author", b.author);
        d.put("LastTime", "2026-11-" + (10 + b.id % 20));
        d.put("LastChapter", b.chapterName(last));
        d.put("LastChapterId", b.chapterId(last));
        d.put("FirstChapterId", b.chapterId(1));
        d.put("Desc", b.desc);
        d.put("BookStatus", b.status);
        List<Map<String, Object>> sameCategory = new ArrayList<>();
        List<Map<String, Object>> sameAuthor = new ArrayList<>();
        for (Book o : books) {
            if (o != b && o.category.equals(b.category)) {
                Map<String, Object> s = brief(o);
                s.put("Score", o.score);
                sameCategory.add(s);
            }
            if (o != b && o.author.equals(b.author)) {
                Map<String, Object> s = brief(o);
                s.put("Author", o.author);
                s.put("LastChapter", o.chapterName(o.chapters.length));
                s.put("LastChapterId", o.chapterId(o.chapters.length));
                s.put("Score", o.score);
                sameAuthor.add(s);
            }
        }
        d.put("SameCategoryBooks", sameCategory);
        d.put("SameUserBooks", sameAuthor);
        Map<String, Object> vote = new LinkedHashMap<>();
        vote.put("BookId", b.id);
        vote.put("TotalScore", (int) Math.round(b.score * b.collect));
        vote.put("Score", b.score);
        vote.put("VoterCount", b.collect);
        d.put("BookVote", vote);
        return envelope(d);
    }

    /**
     * The catalog in the server's own form: each chapter and section list closes with a trailing
     * comma (",]"), which the app removes before parsing. Two chapters make a section.
     */
    private String catalog(Book b) {
        if (b == null) {
            return gson.toJson(envelope(null));
        }
        StringBuilder sb = new StringBuilder("{\"status\":1,\"info\":\"success\",\"data\":{\"id\":" + b.id
                + ",\"name\":" + gson.toJson(b.name) + ",\"list\":[");
        for (int n = 1; n <= b.chapters.length; n++) {
            if (n % 2 == 1) {
                sb.append("{\"name\":\"第").append((n + 1) / 2).append("卷\",\"list\":[");
            }
            sb.append("{\"id\":").append(b.chapterId(n)).append(",\"name\":").append(gson.toJson(b.chapterName(n)))
                    .append(",\"hasContent\":1},");
            if (n % 2 == 0 || n == b.chapters.length) {
                sb.append("]},");
            }
        }
        return sb.append("]}}").toString();
    }

    private Map<String, Object> chapter(Book b, int chapterId) {
        int n = b == null ? 0 : chapterId - b.id * 1000;
        if (n < 1 || n > b.chapters.length) {
            return envelope(null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", chapterId);
        d.put("cid", b.id);
        d.put("pid", n > 1 ? b.chapterId(n - 1) : 0);
        d.put("nid", n < b.chapters.length ? b.chapterId(n + 1) : 0);
        d.put("cname", b.chapterName(n));
        d.put("name", b.name);
        d.put("content", b.chapters[n - 1][1]);
        d.put("hasContent", 1);
        return envelope(d);
    }

    private Map<String, Object> search(String query) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Book b : books) {
            if (!query.isEmpty() && (b.name.contains(query) || b.author.contains(query))) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("_id", String.valueOf(b.id));
                o.put("cat", b.category);
                o.put("title", b.name);
                o.put("author", b.author);
                o.put("shortIntro", b.desc);
                o.put("cover", "https://imgapi.jiaston.com/BookFiles/BookImages/" + b.img());
                o.put("latelyFollower", b.collect);
                o.put("lastChapter", b.chapterName(b.chapters.length));
                found.add(o);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ok", true);
        r.put("total", found.size());
        r.put("books", found);
        return r;
    }

    /**
     * An 8 x 8 PNG of one colour taken from the seed.
     */
    private static byte[] png(int seed) throws IOException {
        byte[] raw = new byte[8 * 25];
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                raw[y * 25 + 1 + x * 3] = (byte) (seed >> 16 | 0x40);
                raw[y * 25 + 2 + x * 3] = (byte) (seed >> 8);
                raw[y * 25 + 3 + x * 3] = (byte) seed;
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(data, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(data, "IDAT", idat.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
