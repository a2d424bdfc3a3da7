/*
 * Stand-in for the company's server, which is not part of this program. It answers
 * POST /webapi/fetchBusinessSummaryReport (form fields from, to and pid; pid is not used) with the
 * business summary that it computes for those dates from the records in summary-data.csv beside
 * this file. A date that is not yyyy/MM/dd gets HTTP 400.
 * Run it on its own with: java stubs/server/SummaryServer.java [port] [data file]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public class SummaryServer {

    public static final int DEFAULT_PORT = 8080;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("uuuu/MM/dd")
            .withResolverStyle(ResolverStyle.STRICT);

    /** The data file's lines split at commas: the kind of record first, then its fields. */
    private final List<String[]> records = new ArrayList<>();
    private HttpServer server;

    public SummaryServer(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                records.add(line.split(","));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/server/summary-data.csv");
        new SummaryServer(dataFile).start(port);
        System.out.println("Summary server on http://localhost:" + port + "/");
    }

    /** Serves on this machine at port (0 takes a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/webapi/fetchBusinessSummaryReport", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        String body;
        try {
            LocalDate from = LocalDate.parse(String.valueOf(form.get("from")), DATE);
            LocalDate to = LocalDate.parse(String.valueOf(form.get("to")), DATE);
            body = json(summary(from, to));
        } catch (DateTimeParseException e) {
            status = 400;
            body = "from and to must be dates written yyyy/MM/dd";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Map<String, Object> summary(LocalDate from, LocalDate to) {
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("stockinfo", stockInfo(to));
        summary.put("plantrates", plantRates(to));
        summary.put("bankinfo", bankInfo(from, to));
        summary.put("categorywisedata", categoryWise("sale", to));
        summary.put("categorywisePurchsedata", categoryWise("purchase", to));
        summary.put("partywiselastfiverate", lastFiveRates(to));
        return summary;
    }

    private List<Object> stockInfo(LocalDate to) {
        List<Object> rows = new ArrayList<>();
        for (String[] department : of("department")) {
            BigDecimal qty = sum("stock", department[1], null, to, 3);
            BigDecimal weight = sum("stock", department[1], null, to, 4);
            BigDecimal netvalue = sum("stock", department[1], null, to, 5);
            rows.add(row("did", department[1], "dept_name", department[2], "dep_types", department[3],
                    "qty", text(qty), "weight", text(weight), "netvalue", text(netvalue),
                    "avg_cost", ratio(netvalue, qty, 1).toPlainString(),
                    "cylinder_cost", ratio(netvalue, weight, 11).toPlainString()));
        }
        return rows;
    }

    private List<Object> plantRates(LocalDate to) {
        List<Object> rows = new ArrayList<>();
        for (String[] plant : of("plant")) {
            List<String[]> purchases = purchasesUpTo(to, plant[1]::equals);
            rows.add(row("name", plant[1], "types", plant[2],
                    "purchaseRate", purchases.isEmpty() ? BigDecimal.ZERO : new BigDecimal(purchases.get(0)[3])));
        }
        return rows;
    }

    private List<Object> bankInfo(LocalDate from, LocalDate to) {
        List<Object> rows = new ArrayList<>();
        LocalDate beforeFrom = from.minusDays(1);
        for (String[] bank : of("bank")) {
            BigDecimal opening = zero(sum("deposit", bank[1], null, beforeFrom, 3))
                    .subtract(zero(sum("withdrawal", bank[1], null, beforeFrom, 3)));
            BigDecimal debit = zero(sum("deposit", bank[1], from, to, 3));
            BigDecimal credit = zero(sum("withdrawal", bank[1], from, to, 3));
            rows.add(row("name", bank[1], "opening", opening, "debit", debit, "credit", credit,
                    "balance", opening.add(debit).subtract(credit)));
        }
        return rows;
    }

    private Map<String, Object> categoryWise(String kind, LocalDate to) {
        List<Object> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        YearMonth previous = YearMonth.from(to).minusMonths(1);
        LinkedHashSet<String> categories = of(kind).stream().map(record -> record[2])
                .collect(Collectors.toCollection(LinkedHashSet::new));
        for (String category : categories) {
            BigDecimal previousMonth = zero(sum(kind, category, previous.atDay(1), previous.atEndOfMonth(), 3));
            total = total.add(previousMonth);
            rows.add(row("category", category,
                    "yesterday", zero(sum(kind, category, to.minusDays(1), to.minusDays(1), 3)),
                    "today", zero(sum(kind, category, to, to, 3)),
                    "currentMonth", zero(sum(kind, category, to.withDayOfMonth(1), to, 3)),
                    "previousMonth", previousMonth,
                    "currentYear", zero(sum(kind, category, to.withDayOfYear(1), to, 3))));
        }
        return row("data", rows, "totalsale", total);
    }

    private List<Object> lastFiveRates(LocalDate to) {
        Map<String, String> plantTypes = of("plant").stream()
                .collect(Collectors.toMap(plant -> plant[1], plant -> plant[2]));
        return purchasesUpTo(to, plant -> "lpg".equals(plantTypes.get(plant))).stream().limit(5)
                .map(purchase -> row("partys", purchase[2], "lprate", new BigDecimal(purchase[3]), "vrdate", purchase[1]))
                .collect(Collectors.toList());
    }

    /** The plant purchases up to `to` from the plants that match, newest first. */
    private List<String[]> purchasesUpTo(LocalDate to, java.util.function.Predicate<String> plant) {
        List<String[]> purchases = of("plantpurchase").stream()
                .filter(record -> plant.test(record[2]) && !date(record).isAfter(to))
                .collect(Collectors.toList());
        purchases.sort(Comparator.comparing(SummaryServer::date).reversed());
        return purchases;
    }

    /** Sums a column of the records of a kind for a key dated first (none: any) to last; null when none match. */
    private BigDecimal sum(String kind, String key, LocalDate first, LocalDate last, int column) {
        BigDecimal sum = null;
        for (String[] record : of(kind)) {
            LocalDate date = date(record);
            if (record[2].equals(key) && (first == null || !date.isBefore(first)) && !date.isAfter(last)) {
                sum = zero(sum).add(new BigDecimal(record[column]));
            }
        }
        return sum;
    }

    private List<String[]> of(String kind) {
        return records.stream().filter(record -> record[0].equals(kind)).collect(Collectors.toList());
    }

    private static LocalDate date(String[] record) {
        return LocalDate.parse(record[1], DATE);
    }

    private static BigDecimal zero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    private static String text(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /** factor * dividend / divisor to two places; 0 when the divisor is 0 or there is none. */
    private static BigDecimal ratio(BigDecimal dividend, BigDecimal divisor, int factor) {
        if (divisor == null || divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return dividend.multiply(BigDecimal.valueOf(factor)).divide(divisor, 2, RoundingMode.HALF_UP);
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static String json(Object value) {
        if (value instanceof Map || value instanceof List) {
            boolean isMap = value instanceof Map;
            StringJoiner joiner = new StringJoiner(",", isMap ? "{" : "[", isMap ? "}" : "]");
            if (isMap) {
                ((Map<?, ?>) value).forEach((key, item) -> joiner.add(json(key) + ":" + json(item)));
            } else {
                ((List<?>) value).forEach(item -> joiner.add(json(item)));
            }
            return joiner.toString();
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
