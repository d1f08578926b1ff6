/*
 * Keeps the app's SQLite data in one shared helper: onCreate builds nine tables and fills the
 * master ones from a bundled JSON asset, the user-data methods write client drafts, the latest
 * scheme list and folios, and the lookup methods read them back as model objects or as Cursors.
 * Methods that return a Cursor hand it open to the caller, who must close it; the others close
 * their own. Filtered cursor queries are assembled by the inner Query builder, which turns an id
 * of 0 or a blank filter into no condition at all.
 */
package com.ralvodex.production.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's local SQLite database (one per process, getInstance).
 * <p>
 * User data, wiped by deleteAllData: client drafts (ClientCreationBean as Gson JSON keyed by the
 * client's UmsId), the schemes of the last buy-more reply (each SchemeList entry as JSON, in reply
 * order) and the client's folio per AMC taken from that reply.
 * <p>
 * Master data, loaded once from assets/database/master_data.json when the database is created:
 * countries, states, cities, account holding types, PEP flags and IFSC codes. The read*fromDb
 * methods return Cursors for the autocomplete adapters; every row has an "_id" column and the
 * columns named in each method. A null or empty filter matches everything, otherwise names that
 * start with it (case-insensitive); a country or state id of 0 means any.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    /**
     * A higher DATABASE_VERSION makes the next open run onUpgrade, which rebuilds every table.
     */
    private static final String DATABASE_NAME = "ralvodex.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Path inside the APK's assets, read only from onCreate through readAsset.
     */
    private static final String MASTER_DATA_ASSET = "database/master_data.json";

    private static final String TABLE_CLIENT_DRAFT = "client_draft";
    private static final String TABLE_SCHEME = "scheme";
    private static final String TABLE_FOLIO = "folio";
    /**
     * In the master tables, column names equal the field names of the asset's JSON rows, since
     * insertRows writes each field into the column of the same name.
     */
    private static final String TABLE_COUNTRY = "country";
    private static final String TABLE_STATE = "state";
    private static final String TABLE_CITY = "city";
    private static final String TABLE_HOLDING_TYPE = "client_holding_type";
    private static final String TABLE_PEP_FLAG = "pep_flag";
    private static final String TABLE_IFSC = "ifsc";

    private static DatabaseManager instance;

    /**
     * The application context, so the singleton holds no Activity; getInstance also compares it by
     * identity.
     */
    private final Context appContext;
    private final Gson gson = new Gson();

    private DatabaseManager(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
        this.appContext = appContext;
    }

    /**
     * The database of this application (a new one when the application object changes, as it does
     * between tests).
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The comparison is by object identity: a different Application object gets a new helper.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ums_id is the primary key, so storing with CONFLICT_REPLACE overwrites the earlier draft
        // for that id.
        db.execSQL("CREATE TABLE " + TABLE_CLIENT_DRAFT + " (ums_id TEXT PRIMARY KEY, json TEXT NOT NULL)");
        // AUTOINCREMENT _id grows in insert order, which getSchemeList relies on to return schemes
        // in reply order.
        db.execSQL("CREATE TABLE " + TABLE_SCHEME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, scheme_code TEXT, json TEXT NOT NULL)");
        // The composite key allows one folio per (AMC, client) pair; a later folio for the same
        // pair replaces the earlier one.
        db.execSQL("CREATE TABLE " + TABLE_FOLIO + " (amc_code TEXT NOT NULL, client_code TEXT NOT NULL, folio_no TEXT NOT NULL, PRIMARY KEY (amc_code, client_code))");
        // Each master table has an _id column because the Cursor-based autocomplete adapters need
        // a column with that name.
        db.execSQL("CREATE TABLE " + TABLE_COUNTRY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Country_Id INTEGER NOT NULL, Country TEXT NOT NULL, Country_Code TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_STATE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, State_Id INTEGER NOT NULL, State_Name TEXT NOT NULL, State_Code TEXT, Country_Id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_CITY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, City_Id INTEGER NOT NULL, city_name TEXT NOT NULL, State_Id INTEGER NOT NULL, Country_Id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_HOLDING_TYPE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Code TEXT NOT NULL, Details TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_PEP_FLAG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Id INTEGER NOT NULL, Value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_IFSC + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, IFSC TEXT NOT NULL, BANK TEXT, ADDRESS TEXT)");
        // SQLiteOpenHelper runs onCreate inside a transaction, so these inserts commit together
        // with the schema.
        loadMasterData(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // User tables are dropped too, so any version bump also loses saved drafts, schemes and
        // folios.
        for (String table : new String[]{TABLE_CLIENT_DRAFT, TABLE_SCHEME, TABLE_FOLIO, TABLE_COUNTRY, TABLE_STATE, TABLE_CITY,
                TABLE_HOLDING_TYPE, TABLE_PEP_FLAG, TABLE_IFSC}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /**
     * Copies every array of the master-data asset into the table of the same role; each JSON
     * field becomes the column of the same name.
     */
    private void loadMasterData(SQLiteDatabase db) {
        // Any failure (missing asset, bad JSON, an array entry that is not an object) is caught
        // below. Tables filled before it keep their rows and the rest stay empty; because nothing
        // is thrown, the database still counts as created and onCreate does not run again.
        try {
            JSONObject master = new JSONObject(readAsset(MASTER_DATA_ASSET));
            // optJSONArray returns null for a missing or non-array key, and insertRows then skips
            // that table.
            insertRows(db, TABLE_COUNTRY, master.optJSONArray("Country"));
            insertRows(db, TABLE_STATE, master.optJSONArray("State"));
            insertRows(db, TABLE_CITY, master.optJSONArray("City"));
            insertRows(db, TABLE_HOLDING_TYPE, master.optJSONArray("ClientHoldingType"));
            insertRows(db, TABLE_PEP_FLAG, master.optJSONArray("PepFlag"));
            insertRows(db, TABLE_IFSC, master.optJSONArray("IFSC"));
        } catch (Exception e) {
            Utils.showLog("DatabaseManager", "master data not loaded -> " + e);
        }
    }

    private String readAsset(String name) throws Exception {
        // try-with-resources closes the asset stream on success or failure; the whole file is held
        // in memory as one string.
        try (InputStream in = appContext.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding only after every byte is read keeps a multi-byte UTF-8 character that spans
            // two 8 KB reads intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void insertRows(SQLiteDatabase db, String table, JSONArray rows) throws Exception {
        if (rows == null) {
            return;
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            ContentValues values = new ContentValues();
            JSONArray names = row.names();
            // names() is null for an empty object, and the loop guard then adds no values.
            for (int n = 0; names != null && n < names.length(); n++) {
                String column = names.getString(n);
                Object value = row.get(column);
                // Whole JSON numbers are stored as integers so the id columns hold numbers;
                // doubles, booleans and strings are stored as their text.
                if (value instanceof Integer || value instanceof Long) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, String.valueOf(value));
                }
            }
            // insert returns -1 instead of throwing when a row fails, for example a field with no
            // matching column or a missing NOT NULL column, so that row is skipped and the rest
            // still load.
            db.insert(table, null, values);
        }
    }

    // ---------------------------------------------------------------- user data

    /**
     * Removes the signed-in user's data (drafts, schemes, folios). Master data stays.
     */
    public void deleteAllData() {
        // No transaction: each of the three deletes commits on its own.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_CLIENT_DRAFT, null, null);
        db.delete(TABLE_SCHEME, null, null);
        db.delete(TABLE_FOLIO, null, null);
    }

    /**
     * Stores the client bean as a draft under its UmsId, replacing an earlier one.
     */
    public void clientDraftDataIntoDb(ClientCreationBean clientCreationBean) {
        // A null bean writes nothing.
        if (clientCreationBean == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // A bean without ClientMasterMFD or UmsId is stored under "", so all such drafts share one
        // row and the newest wins.
        values.put("ums_id", umsIdOf(clientCreationBean));
        values.put("json", gson.toJson(clientCreationBean));
        getWritableDatabase().insertWithOnConflict(TABLE_CLIENT_DRAFT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The draft stored under umsId, or null.
     */
    public ClientCreationBean getClientDataById(String umsId) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM " + TABLE_CLIENT_DRAFT + " WHERE ums_id = ?",
                new String[]{umsId == null ? "" : umsId})) {
            if (cursor.moveToFirst()) {
                return gson.fromJson(cursor.getString(0), ClientCreationBean.class);
            }
        }
        return null;
    }

    private static String umsIdOf(ClientCreationBean bean) {
        if (bean.getClientMasterMFD() == null || bean.getClientMasterMFD().getUmsId() == null) {
            return "";
        }
        return bean.getClientMasterMFD().getUmsId();
    }

    /**
     * Keeps the schemes of a BuyMoreForMultipleSchemes reply (its "SchemeList"), replacing those
     * of the previous reply. A scheme whose SchemesDetail carries a non-empty "FolioNo" also
     * records that folio for its "AMCCode" and "ClientCode".
     */
    public void saveSipData(JSONObject response) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and every insert commit together; if anything throws, endTransaction runs
        // without setTransactionSuccessful, rolls back, and the previous schemes stay.
        db.beginTransaction();
        try {
            // Schemes are cleared even when the response is null or has no SchemeList, leaving the
            // table empty. Folios are never cleared here and build up across replies until
            // deleteAllData.
            db.delete(TABLE_SCHEME, null, null);
            JSONArray schemeList = response == null ? null : response.optJSONArray("SchemeList");
            for (int i = 0; schemeList != null && i < schemeList.length(); i++) {
                JSONObject scheme = schemeList.optJSONObject(i);
                // Entries that are not objects are skipped, so the table can hold fewer schemes
                // than the reply.
                if (scheme == null) {
                    continue;
                }
                JSONObject detail = scheme.optJSONObject("SchemesDetail");
                ContentValues values = new ContentValues();
                // optString gives "" for a missing key.
                values.put("scheme_code", detail == null ? "" : detail.optString("SchemeCode"));
                // The whole scheme entry is kept, not only SchemesDetail, so getSchemeList can
                // read the SIP options as well.
                values.put("json", scheme.toString());
                db.insert(TABLE_SCHEME, null, values);

                // A null detail yields "", so the detail calls below never run on null.
                String folioNo = detail == null ? "" : detail.optString("FolioNo");
                // The text "null", which optString also yields for a JSON null, counts as no
                // folio. Example: FolioNo "123/4" with AMCCode "X" and ClientCode "C1" stores the
                // row (X, C1, 123/4); a later reply with an empty FolioNo for that pair leaves it
                // untouched.
                if (!folioNo.isEmpty() && !"null".equalsIgnoreCase(folioNo)) {
                    ContentValues folio = new ContentValues();
                    folio.put("amc_code", detail.optString("AMCCode"));
                    folio.put("client_code", detail.optString("ClientCode"));
                    folio.put("folio_no", folioNo);
                    db.insertWithOnConflict(TABLE_FOLIO, null, folio, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The schemes kept by saveSipData, in reply order, as Scheme objects: code, name, AMC and mandate
     * flag from SchemesDetail, plus the SIP options.
     */
    public List<Scheme> getSchemeList() {
        List<Scheme> schemes = new ArrayList<>();
        // ORDER BY _id restores insertion order, which is the order of the last reply.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM " + TABLE_SCHEME + " ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                // Gson maps the stored JSON back onto SipDetail.SchemeList by field name.
                SipDetail.SchemeList stored = gson.fromJson(cursor.getString(0), SipDetail.SchemeList.class);
                Scheme scheme = new Scheme();
                // The null checks leave Scheme's own defaults in place for whatever the stored
                // entry lacks.
                if (stored.getSchemesDetail() != null) {
                    scheme.setSchemeCode(stored.getSchemesDetail().getSchemeCode());
                    scheme.setSchemeName(stored.getSchemesDetail().getSchemeName());
                    scheme.setAMCCode(stored.getSchemesDetail().getAMCCode());
                    scheme.setIsIMandateAllowed(stored.getSchemesDetail().getIsIMandateAllowed());
                }
                if (stored.getSipSchemeDetailsLists() != null) {
                    scheme.setSipSchemeDetailsLists(stored.getSipSchemeDetailsLists());
                }
                schemes.add(scheme);
            }
        }
        return schemes;
    }

    /**
     * The client's folio with the AMC, or "" when the client has none there yet (a new folio).
     */
    public String getTransactionFolioNo(String amcCode, String clientCode) {
        // Null codes become "", which matches only a folio saved from a reply that lacked AMCCode
        // or ClientCode.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT folio_no FROM " + TABLE_FOLIO + " WHERE amc_code = ? AND client_code = ?",
                new String[]{amcCode == null ? "" : amcCode, clientCode == null ? "" : clientCode})) {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- master data: lists

    /**
     * All countries, India first (by id).
     */
    public ArrayList<Country> getCountryList() {
        ArrayList<Country> countries = new ArrayList<>();
        // Sorting by Country_Id, not by name, decides which country comes first, and getCountry
        // picks that same row.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT Country_Id, Country, Country_Code FROM " + TABLE_COUNTRY + " ORDER BY Country_Id", null)) {
            while (cursor.moveToNext()) {
                Country country = new Country();
                country.setCountryId(cursor.getInt(0));
                country.setCountryName(cursor.getString(1));
                country.setCountryCode(cursor.getString(2));
                countries.add(country);
            }
        }
        return countries;
    }

    /**
     * The default country (the first one, India) for a new client.
     */
    public CountryBean getCountry() {
        CountryBean countryBean = new CountryBean();
        // Uses the same ordering as getCountryList; with an empty table the bean comes back with
        // its fields unset.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT Country_Id, Country FROM " + TABLE_COUNTRY + " ORDER BY Country_Id LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                // The bean holds the id as text, so 1 becomes "1".
                countryBean.setCountryId(String.valueOf(cursor.getInt(0)));
                countryBean.setCountryName(cursor.getString(1));
            }
        }
        return countryBean;
    }

    /**
     * The states of the country, by name.
     */
    public ArrayList<State> getStateList(int countryId) {
        ArrayList<State> states = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT State_Id, State_Name, State_Code FROM " + TABLE_STATE
                + " WHERE Country_Id = ? ORDER BY State_Name", new String[]{String.valueOf(countryId)})) {
            while (cursor.moveToNext()) {
                State state = new State();
                state.setStateId(cursor.getInt(0));
                state.setStateName(cursor.getString(1));
                state.setStateCode(cursor.getString(2));
                states.add(state);
            }
        }
        return states;
    }

    /**
     * A new list on every call: Single, Joint, Anyone or Survivor.
     */
    public ArrayList<ClientHoldingType> getClientHoldingTypeList() {
        ArrayList<ClientHoldingType> holdingTypes = new ArrayList<>();
        // The order is the asset's order, because _id follows insertion.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT Code, Details FROM " + TABLE_HOLDING_TYPE + " ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                ClientHoldingType clientHoldingType = new ClientHoldingType();
                clientHoldingType.setCode(cursor.getString(0));
                clientHoldingType.setDetails(cursor.getString(1));
                holdingTypes.add(clientHoldingType);
            }
        }
        return holdingTypes;
    }

    /**
     * The PEP choices in order: Y (politically exposed), R (related to one), N (neither, the
     * default at index 2).
     */
    public ArrayList<IamPepFlag> getPEPflagList() {
        ArrayList<IamPepFlag> flags = new ArrayList<>();
        // The default at index 2 holds only while the asset lists the flags in that order; ORDER
        // BY _id preserves it.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT Id, Value FROM " + TABLE_PEP_FLAG + " ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                IamPepFlag iamPepFlag = new IamPepFlag();
                iamPepFlag.setId(cursor.getInt(0));
                iamPepFlag.setPepFlagValuee(cursor.getString(1));
                flags.add(iamPepFlag);
            }
        }
        return flags;
    }

    /**
     * The code of the state with this name (case-insensitive), or "" when there is none.
     */
    public String getStateCodeWithStateName(String stateName) {
        // COLLATE NOCASE folds ASCII letters only. With several matches, the first row found is
        // returned, since no order is given.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT State_Code FROM " + TABLE_STATE + " WHERE State_Name = ? COLLATE NOCASE",
                new String[]{stateName == null ? "" : stateName.trim()})) {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return "";
    }

    /**
     * The name of the state with this code (the client's CLIENTSTATE); the value itself when no
     * state has that code, "" for null.
     */
    public String getStateNameFromStateCode(String stateCode) {
        if (stateCode == null) {
            return "";
        }
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT State_Name FROM " + TABLE_STATE + " WHERE State_Code = ? COLLATE NOCASE",
                new String[]{stateCode.trim()})) {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Returns the original untrimmed value, so " XX " stays " XX " when no code matches.
        return stateCode;
    }

    // ---------------------------------------------------------------- master data: cursors

    /**
     * Countries: _id, Country_Id, Country, Country_Code.
     */
    public Cursor readCountryfromDb(String filter) {
        // Countries have no id filter; only the name prefix narrows them.
        Query query = new Query("SELECT _id, Country_Id, Country, Country_Code FROM " + TABLE_COUNTRY);
        query.startsWith("Country", filter);
        // The caller owns the returned Cursor and must close it.
        return query.run(" ORDER BY Country_Id");
    }

    /**
     * The country whose name is exactly this (case-insensitive), positioned on its row: _id,
     * Country_Id, Country, Country_Code. Empty when there is none.
     */
    public Cursor readManualTypeCountryfromDb(String countryName) {
        // This is an exact match, not a prefix match, so a partial name gives an empty cursor.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT _id, Country_Id, Country, Country_Code FROM " + TABLE_COUNTRY
                + " WHERE Country = ? COLLATE NOCASE", new String[]{countryName == null ? "" : countryName.trim()});
        // On no match, moveToFirst returns false and the count is 0, so callers must check before
        // reading columns.
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * States of a country: _id, State_Id, State_Name, State_Code, Country_Id.
     */
    public Cursor readStatefromDb(String filter, int countryId) {
        Query query = new Query("SELECT _id, State_Id, State_Name, State_Code, Country_Id FROM " + TABLE_STATE);
        query.equalsId("Country_Id", countryId);
        query.startsWith("State_Name", filter);
        return query.run(" ORDER BY State_Name");
    }

    /**
     * The state of the country whose name is exactly this (case-insensitive), positioned on its
     * row: _id, State_Id, State_Name, State_Code, Country_Id. Empty when there is none.
     */
    public Cursor readManualTypeStatefromDb(String stateName, int countryId) {
        Query query = new Query("SELECT _id, State_Id, State_Name, State_Code, Country_Id FROM " + TABLE_STATE);
        // Unlike startsWith, this always adds the condition; a null name searches for "".
        query.where("State_Name = ? COLLATE NOCASE", stateName == null ? "" : stateName.trim());
        query.equalsId("Country_Id", countryId);
        // No ORDER BY, so if a name repeats within the country, which row comes first is not
        // fixed.
        Cursor cursor = query.run("");
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Cities of a country: _id, City_Id, city_name, State_Id, Country_Id.
     */
    public Cursor readCityfromDb(String filter, int countryId) {
        // A stateId of 0 makes equalsId add no State_Id condition, so this returns cities of every
        // state; a countryId of 0 widens it to all cities.
        return readCityAccordingToStateCodefromDb(filter, countryId, 0);
    }

    /**
     * Cities of a state of a country: _id, City_Id, city_name, State_Id, Country_Id.
     */
    public Cursor readCityAccordingToStateCodefromDb(String filter, int countryId, int stateId) {
        Query query = new Query("SELECT _id, City_Id, city_name, State_Id, Country_Id FROM " + TABLE_CITY);
        // Example: filter "pu", countryId 1 and stateId 0 build "... WHERE Country_Id = ? AND
        // city_name LIKE ? ESCAPE '\' ORDER BY city_name" with the args ["1", "pu%"].
        query.equalsId("Country_Id", countryId);
        query.equalsId("State_Id", stateId);
        query.startsWith("city_name", filter);
        return query.run(" ORDER BY city_name");
    }

    /**
     * Bank branches by IFSC: _id, IFSC, BANK, ADDRESS.
     */
    public Cursor readIFSCfromDb(String filter) {
        Query query = new Query("SELECT _id, IFSC, BANK, ADDRESS FROM " + TABLE_IFSC);
        // SQLite's LIKE ignores ASCII case by default, so a lowercase prefix still finds uppercase
        // IFSC codes.
        query.startsWith("IFSC", filter);
        return query.run(" ORDER BY IFSC");
    }

    /**
     * A SELECT with optional conditions joined by AND; every value is a bound parameter.
     */
    private class Query {
        private final StringBuilder sql;
        private final List<String> args = new ArrayList<>();
        /**
         * Decides whether the next condition opens the WHERE clause or is joined with AND.
         */
        private boolean hasWhere;

        Query(String select) {
            sql = new StringBuilder(select);
        }

        void where(String condition, String arg) {
            sql.append(hasWhere ? " AND " : " WHERE ").append(condition);
            hasWhere = true;
            args.add(arg);
        }

        void equalsId(String column, int id) {
            // 0 is the "any" value: no condition and no argument are added.
            if (id != 0) {
                where(column + " = ?", String.valueOf(id));
            }
        }

        void startsWith(String column, String filter) {
            // A null, empty or whitespace filter adds nothing, so the query returns every row the
            // id conditions allow; otherwise the trimmed, escaped filter becomes a prefix pattern.
            if (filter != null && !filter.trim().isEmpty()) {
                where(column + " LIKE ? ESCAPE '\\'", escapeLike(filter.trim()) + "%");
            }
        }

        Cursor run(String orderBy) {
            // orderBy is appended after all conditions because ORDER BY must follow WHERE; callers
            // pass it with a leading space, or "".
            return getReadableDatabase().rawQuery(sql + orderBy, args.toArray(new String[0]));
        }
    }

    private static String escapeLike(String value) {
        // Backslashes are escaped first; done later, the backslashes added for % and _ would be
        // doubled again. Example: "10%_a" becomes "10\%\_a", and startsWith then appends "%", so
        // only the literal prefix "10%_a" matches.
        return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }
}
