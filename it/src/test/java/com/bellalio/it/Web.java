/*
 * Gives each test a browser-like visitor plus direct database access. Each instance owns an
 * HttpClient with its own cookie store, so the session set by logueado lasts for that instance's
 * later calls but is not shared with other instances. Every request goes through send with a
 * 20-second timeout and returns the body text. The static helpers open one JDBC connection per
 * call to read a single number or to insert a recipe with its link rows.
 */
package com.bellalio.it;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.util.UUID;

/**
 * Un visitante con su sesion contra el EAR desplegado, y los datos que las pruebas guardan en la base de datos.
 */
public class Web {
    private static final String BASE = "http://localhost:8080/bellalio/";
    private static final String DB = "jdbc:mariadb://localhost:3306/bellalio";
    /**
     * A new CookieManager per instance keeps one session cookie per visitor.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    public static String unico(String prefijo) {
        // Eight characters of a random UUID keep names from clashing between runs; unico("it")
        // gives "it" followed by eight hex characters.
        return prefijo + UUID.randomUUID().toString().substring(0, 8);
    }

    public String get(String action) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(BASE + action)));
    }

    /**
     * Fields come as name, value pairs, so the count must be even; an odd last name throws when
     * its value is read.
     */
    public String post(String action, String... campos) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < campos.length; i += 2) {
            // Each name and value is URL-encoded and the pairs are joined with &, so ("nombre", "a
            // b") becomes nombre=a+b.
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(campos[i], UTF_8)).append('=')
                    .append(URLEncoder.encode(campos[i + 1], UTF_8));
        }
        return send(HttpRequest.newBuilder(URI.create(BASE + action))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(BodyPublishers.ofString(body.toString())));
    }

    /**
     * Fields are written as plain parts without encoding. A null imagen leaves the file part out,
     * which the form reports as a missing image.
     */
    public String multipart(String action, byte[] imagen, String... campos) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < campos.length; i += 2) {
            body.writeBytes(("--limite\r\nContent-Disposition: form-data; name=\"" + campos[i] + "\"\r\n\r\n"
                    + campos[i + 1] + "\r\n").getBytes(UTF_8));
        }
        if (imagen != null) {
            body.writeBytes(("--limite\r\nContent-Disposition: form-data; name=\"userImage\"; filename=\"r.jpg\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\n").getBytes(UTF_8));
            body.writeBytes(imagen);
            body.writeBytes("\r\n".getBytes(UTF_8));
        }
        // The closing boundary ends the body and must use the same boundary text as the
        // Content-Type header.
        body.writeBytes("--limite--\r\n".getBytes(UTF_8));
        return send(HttpRequest.newBuilder(URI.create(BASE + action))
                .header("Content-Type", "multipart/form-data; boundary=limite")
                .POST(BodyPublishers.ofByteArray(body.toByteArray())));
    }

    /** Registra un usuario nuevo y lo loguea en esta sesion; devuelve su email. */
    public String logueado() throws Exception {
        // Registers and then logs in on the same client, so the log-in session stays with this
        // instance; neither response is checked.
        String email = unico("it") + "@bellalio.test";
        post("registro", "email", email, "reEmail", email, "password", "secreto", "rePassword", "secreto");
        post("logIn", "email", email, "password", "secreto");
        return email;
    }

    private String send(HttpRequest.Builder request) throws Exception {
        return client.send(request.timeout(Duration.ofSeconds(20)).build(), BodyHandlers.ofString()).body();
    }

    /** Primer numero que da la consulta. */
    public static int numero(String sql, String parametro) throws Exception {
        try (Connection db = DriverManager.getConnection(DB, "root", "")) {
            PreparedStatement ps = db.prepareStatement(sql);
            ps.setString(1, parametro);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
    }

    /** Guarda una receta, con su nombre como imagen, y devuelve su id. */
    public static int receta(String nombre, String alta, int nacionalidad, int[] categorias, int[] subcategorias,
                             String... ingredientes) throws Exception {
        try (Connection db = DriverManager.getConnection(DB, "root", "")) {
            // Stores the name's UTF-8 bytes as the image with a PNG type, which the listing tests
            // look for as Base64. The tests pass alta as "1" or "0".
            PreparedStatement ps = db.prepareStatement("insert into receta (nombre_receta, id_nacionalidad, alta, "
                    + "image, myme_type) values (?, ?, ?, ?, 'image/png')", Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, nombre);
            ps.setInt(2, nacionalidad);
            ps.setString(3, alta);
            ps.setBytes(4, nombre.getBytes(UTF_8));
            ps.executeUpdate();
            ResultSet keys = ps.getGeneratedKeys();
            keys.next();
            // The generated key is the new recipe's id, used in every link row below.
            int id = keys.getInt(1);
            Statement st = db.createStatement();
            for (int categoria : categorias) {
                st.executeUpdate("insert into categoria_receta values (" + id + ", " + categoria + ")");
            }
            for (int subcategoria : subcategorias) {
                st.executeUpdate("insert into subcategoria_receta values (" + id + ", " + subcategoria + ")");
            }
            for (String ingrediente : ingredientes) {
                // Each ingredient name is inserted as a new row with alta '1'. The link insert
                // right after it takes that row's id from last_insert_id(), which is kept per
                // connection, so both inserts must stay on this connection and in this order.
                st.executeUpdate("insert into ingrediente (nombre_ingrediente, alta) values ('" + ingrediente + "', '1')");
                st.executeUpdate("insert into ingrediente_receta values (last_insert_id(), " + id + ", 1, 1)");
            }
            return id;
        }
    }
}
