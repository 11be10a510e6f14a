package org.peldedex.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request that reached the stand-in server, as the app sent it: method, scheme, host, path, query, headers and
 * body, with the body read as a form (application/x-www-form-urlencoded) or as parts (multipart/form-data).
 */
public final class RecordedRequest {

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public final String name;
        /** The file name the part carries, or null for a plain field. */
        public final String filename;
        /** The part's Content-Type, or null. */
        public final String contentType;
        public final byte[] body;

        Part(String name, String filename, String contentType, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    /** "http" or "https". */
    public final String scheme;
    /** The Host header without its port, in lower case. */
    public final String host;
    public final String path;
    /** The query as sent, not decoded (null when there is none). */
    public final String rawQuery;
    public final byte[] body;

    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final List<Part> parts;
    private int status;

    RecordedRequest(String method, String scheme, String host, String path, String rawQuery,
                    Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.rawQuery = rawQuery;
        this.body = body;
        Map<String, List<String>> lower = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            lower.put(e.getKey().toLowerCase(Locale.ROOT), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        this.headers = Collections.unmodifiableMap(lower);
        this.query = decodePairs(rawQuery, StandardCharsets.UTF_8);
        String type = header("Content-Type");
        String mime = type == null ? "" : type.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        if (mime.equals("application/x-www-form-urlencoded")) {
            this.form = decodePairs(new String(body, StandardCharsets.ISO_8859_1), charsetOf(type));
            this.parts = Collections.emptyList();
        } else if (mime.equals("multipart/form-data")) {
            this.form = Collections.emptyMap();
            this.parts = parseMultipart(body, parameterOf(type, "boundary"));
        } else {
            this.form = Collections.emptyMap();
            this.parts = Collections.emptyList();
        }
    }

    /** The status the stand-in answered with (404 when it was given no answer for this request). */
    public synchronized int status() {
        return status;
    }

    synchronized void answered(int status) {
        this.status = status;
    }

    /** The first value of a request header (names in any case), or null. */
    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The first value of a query parameter, decoded, or null. */
    public String query(String name) {
        return first(query, name);
    }

    /** Every query parameter, decoded, in the order sent. */
    public Map<String, List<String>> queryParameters() {
        return query;
    }

    /** The first value of a field of a form body (or the text of the multipart part of that name), or null. */
    public String form(String name) {
        String value = first(form, name);
        if (value == null) {
            Part part = part(name);
            value = part == null ? null : part.text();
        }
        return value;
    }

    /** Every field of a form body, decoded, in the order sent. */
    public Map<String, List<String>> formFields() {
        return form;
    }

    /** The first multipart part of that name, or null. */
    public Part part(String name) {
        for (Part part : parts) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        return null;
    }

    public List<Part> parts() {
        return parts;
    }

    public String bodyText() {
        return new String(body, charsetOf(header("Content-Type")));
    }

    /** The route of the request: its mod, ac and op, from the query or else from the form (StandInServer.route). */
    public String route() {
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : StandInServer.ROUTE_KEYS) {
            String value = query(key);
            values.put(key, value != null ? value : form(key));
        }
        return StandInServer.route(values);
    }

    /** The URL as the app asked for it. */
    public String url() {
        return scheme + "://" + host + path + (rawQuery == null ? "" : "?" + rawQuery);
    }

    @Override
    public String toString() {
        return method + " " + url() + " -> " + status();
    }

    private static String first(Map<String, List<String>> map, String name) {
        List<String> values = map.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> decodePairs(String text, Charset charset) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), charset);
            pairs.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return pairs;
    }

    private static String decode(String text, Charset charset) {
        try {
            return URLDecoder.decode(text, charset.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static Charset charsetOf(String contentType) {
        String name = parameterOf(contentType, "charset");
        try {
            return name == null ? StandardCharsets.UTF_8 : Charset.forName(name);
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }

    private static String parameterOf(String headerValue, String parameter) {
        if (headerValue == null) {
            return null;
        }
        for (String piece : headerValue.split(";")) {
            int eq = piece.indexOf('=');
            if (eq > 0 && piece.substring(0, eq).trim().equalsIgnoreCase(parameter)) {
                String value = piece.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    /** Splits a multipart/form-data body (RFC 7578) at its boundary into parts. */
    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersStart = start + 2;
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            int contentEnd = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            String partHeaders = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String disposition = null;
            String type = null;
            for (String line : partHeaders.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                if (name.equalsIgnoreCase("Content-Disposition")) {
                    disposition = line.substring(colon + 1).trim();
                } else if (name.equalsIgnoreCase("Content-Type")) {
                    type = line.substring(colon + 1).trim();
                }
            }
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headersEnd + 4, Math.max(0, contentEnd - headersEnd - 4));
            parts.add(new Part(parameterOf(disposition, "name"), parameterOf(disposition, "filename"), type,
                    content.toByteArray()));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
