/*
 * Part of the stand-in for the app's real backend (see StubBackend): the seed data and everything
 * posted since, kept in memory, plus the password-hash and token rules. Not thread-safe: StubBackend
 * calls it under one lock.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    /** A time_stamp further than this from the server clock is refused. */
    static final long MAX_CLOCK_SKEW_MS = 10 * 60 * 1000L;

    final JsonObject seed;
    private final Map<String, Integer> tokenToUid = new HashMap<>();
    private final Map<Integer, String> uidToToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextOtpId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    /** Reads the seed: from the given file, or else /seed.json on the class path. */
    static Store load(Path file) throws IOException {
        if (file != null) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is neither given nor on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    JsonArray list(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** First record of the list whose field equals the value (ignoring case), or null. */
    JsonObject find(String list, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equalsIgnoreCase(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    // ---- users -------------------------------------------------------------------------------

    /** The user whose email or mobile number is the given login name. */
    JsonObject userByLogin(String emailOrMobile) {
        String login = emailOrMobile == null ? "" : emailOrMobile.trim();
        JsonObject user = find("users", "email", login);
        return user != null ? user : find("users", "mobile", login);
    }

    JsonObject userByUid(int uid) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a user who signed in with Google for the first time: a client with no client record yet. */
    JsonObject addGoogleUser(String googleId, String email, String name, String mobile) {
        int uid = 1;
        for (JsonElement e : list("users")) {
            uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("googleId", googleId);
        user.addProperty("referralCode", "REF" + uid);
        user.addProperty("referralLink", str(seed, "referralLinkBase") + "REF" + uid);
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("RoleId", 5);
        role.addProperty("Code", "U" + uid);
        roles.add(role);
        user.add("roles", roles);
        list("users").add(user);
        return user;
    }

    /** The clients of a user: client records with the user's email or mobile number. */
    List<JsonObject> clientsOf(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        if (!hasRole(user, 5)) {
            return result;
        }
        String email = str(user, "email");
        String mobile = str(user, "mobile");
        for (JsonElement e : list("clients")) {
            JsonObject client = e.getAsJsonObject();
            if ((!email.isEmpty() && email.equalsIgnoreCase(str(client, "email")))
                    || (!mobile.isEmpty() && mobile.equals(str(client, "mobile")))) {
                result.add(client);
            }
        }
        return result;
    }

    static boolean hasRole(JsonObject user, int roleId) {
        for (JsonElement r : user.getAsJsonArray("roles")) {
            if (r.getAsJsonObject().get("RoleId").getAsInt() == roleId) {
                return true;
            }
        }
        return false;
    }

    /** How many referral clicks name this user's referral code as the referrer. */
    int referralCount(JsonObject user) {
        int count = 0;
        for (JsonElement e : list("referralClicks")) {
            if (str(user, "referralCode").equalsIgnoreCase(str(e.getAsJsonObject(), "Referral_ReferrerCode"))) {
                count++;
            }
        }
        return count;
    }

    String nextOtpId() {
        return String.valueOf(nextOtpId++);
    }

    // ---- password hash -----------------------------------------------------------------------

    static String sha256Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the time stamp (yyyyMMddHHmmss, local time, as the app sends it) is near the server clock. */
    static boolean isFresh(String timeStamp) {
        if (timeStamp == null || timeStamp.isEmpty()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        format.setLenient(false);
        try {
            return Math.abs(System.currentTimeMillis() - format.parse(timeStamp).getTime()) <= MAX_CLOCK_SKEW_MS;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The app sends UPPER-hex sha256(lower-hex sha256(password) + time_stamp). */
    static boolean passwordMatches(JsonObject user, String sentHash, String timeStamp) {
        String stored = str(user, "passwordSha256");
        return !stored.isEmpty() && sentHash != null
                && sentHash.equals(sha256Hex(stored + timeStamp).toUpperCase(Locale.ROOT));
    }

    // ---- tokens ------------------------------------------------------------------------------

    /** Issues a fresh token for the user; the user's previous token stops working. */
    String issueToken(JsonObject user) {
        int uid = user.get("uid").getAsInt();
        String old = uidToToken.remove(uid);
        if (old != null) {
            tokenToUid.remove(old);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02X", b));
        }
        tokenToUid.put(token.toString(), uid);
        uidToToken.put(uid, token.toString());
        return token.toString();
    }

    /** The user a token was issued to, or null for a missing, unknown or replaced token. */
    JsonObject userByToken(String token) {
        Integer uid = token == null ? null : tokenToUid.get(token);
        return uid == null ? null : userByUid(uid);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** A field as a string; "" when missing or null. */
    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
