/*
 * Exercises static helpers from CommonKeyUtility, Utils, MathFacade and ResourceIds under
 * Robolectric, and asserts on what they visibly do. Before every test a StubBackend is started and
 * an FDBuildWealthActivity is fully set up, so helpers that need an Activity, a system service or
 * an endpoint get real ones. After every test the backend is stopped. Download requests are read
 * back from the shadow DownloadManager by their enqueue position. Status calls are read back from
 * what the backend stored. Several assertions therefore depend on the order in which each test
 * makes its calls.
 */
package com.ralvodex.production.utils;

import static com.ralvodex.production.AppTestSupport.idleMainUntil;
import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.util.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import app.numeric.MathFacade;
import app.numeric.Matrix;
import app.numeric.Range;
import app.resources.ResourceIds;
import stubs.backend.StubBackend;

/** CommonKeyUtility, Utils (ages and files), MathFacade, ResourceIds. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Created fresh for every test and stopped after it. statusReportsReachTheBackend reads what
     * it stored under "loginStatus" and "notificationStatus".
     */
    private StubBackend backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // setup() drives the activity through create, start and resume, so dialogs and system
        // services have a live window and context to attach to.
        activity = Robolectric.buildActivity(FDBuildWealthActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping the backend after each test means every test begins with empty stores, which
        // the exact-list assertions rely on.
        backend.stop();
    }

    /**
     * Reads the request the shadow DownloadManager recorded at position id, exposing its URI,
     * title, visibility and destination. Ids count from 0 in enqueue order within one test.
     */
    private ShadowDownloadManager.ShadowRequest download(int id) {
        return shadowOf(shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id));
    }

    @Test
    public void downloadsWaitForTheStoragePermission() {
        // Robolectric grants no runtime permissions by default, so storage permission starts out
        // denied.
        assertFalse(CommonKeyUtility.checkPermission(activity));
        CommonKeyUtility.downloadPdf(activity, "http://127.0.0.1:9/f/note.pdf", "note.pdf", "");
        // The refused PDF download shows this dialog and enqueues nothing, which is why the Excel
        // request below is number 0.
        assertEquals("You Should Allow External Storage Permission To Download.", latestDialogTexts().get(0));
        // The Excel download is enqueued even though checkPermission just returned false. It is
        // titled "Excel downloaded" and notifies when complete.
        CommonKeyUtility.downloadExcel(activity, "http://127.0.0.1:9/f/aum.xlsx", "aum.xlsx", "");
        assertEquals("http://127.0.0.1:9/f/aum.xlsx|Excel downloaded|" + DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                download(0).getUri() + "|" + download(0).getTitle() + "|" + download(0).getNotificationVisibility());
        // Only the end of the path is checked: the file goes under a Download directory with the
        // name passed in.
        assertTrue(download(0).getDestination().getPath().endsWith("/Download/aum.xlsx"));

        // Granting on the application's shadow is enough for checkPermission to flip to true.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(CommonKeyUtility.checkPermission(activity));
        CommonKeyUtility.downloadPdf(activity, "http://127.0.0.1:9/f/note.pdf", "note.pdf", "");
        // The PDF download now goes through as request 1, with its own title.
        assertEquals("http://127.0.0.1:9/f/note.pdf|Download Pdf", download(1).getUri() + "|" + download(1).getTitle());
    }

    @Test
    public void enableDisableViewGroupLeavesTheRoot() {
        // Builds root > group > button so the root can be told apart from both a direct and a
        // nested descendant.
        FrameLayout root = new FrameLayout(activity);
        FrameLayout group = new FrameLayout(activity);
        Button button = new Button(activity);
        group.addView(button);
        root.addView(group);
        CommonKeyUtility.enableDisableViewGroup(root, false);
        // The expected string shows that descendants at every depth are disabled while the group
        // passed in stays enabled.
        assertEquals("true false false", root.isEnabled() + " " + group.isEnabled() + " " + button.isEnabled());
    }

    @Test
    public void statusReportsReachTheBackend() throws Exception {
        // An empty custom code leaves nothing in the login store. Only the "C5001" call below
        // appears, so the awaited total of 2 is one login plus one notification.
        CommonKeyUtility.initUpdateLogInStatus("Login", "", "dev-1", "5");
        CommonKeyUtility.initUpdateLogInStatus("Login", "C5001", "dev-1", "5");
        CommonKeyUtility.readNotificationCall("Home", "dev-1", "Read", new JSONObject("{\"NotificationId\":42}"));
        // The calls complete asynchronously. idleMainUntil keeps running the main looper until
        // both stores together hold two entries, or until 10000 ms pass.
        idleMainUntil(() -> backend.stored("loginStatus").size() + backend.stored("notificationStatus").size() == 2, 10000);
        // UID "0" and Source "ralvodex" are added by the helper; the other fields mirror the
        // arguments.
        assertEquals("[{\"UID\":\"0\",\"CustomCode\":\"C5001\",\"DeviceId\":\"dev-1\",\"RoleId\":\"5\",\"Source\":\"ralvodex\"}]", backend.stored("loginStatus").toString());
        // NotificationId goes in as the JSON number 42 and is stored as the string "42".
        assertEquals("[{\"NotificationId\":\"42\",\"DeviceID\":\"dev-1\",\"StatusType\":\"Read\"}]", backend.stored("notificationStatus").toString());
    }

    @Test
    public void rupeeFormatGroupsTheIndianWay() {
        // Indian grouping sets off the last three digits, then pairs: 1234567 becomes 12,34,567
        // and 1234 becomes 1,234. "123" is left unchanged, and input that already has commas,
        // "1,23,456", comes back unchanged.
        assertEquals("12,34,567 1,234 123 1,23,456", CommonKeyUtility.rupeeFormat("1234567") + " " + CommonKeyUtility.rupeeFormat("1234") + " "
                + CommonKeyUtility.rupeeFormat("123") + " " + CommonKeyUtility.rupeeFormat("1,23,456"));
    }

    @Test
    public void ageChecksTurnOnTheBirthday() {
        // The helpers take zero-based months, hence getMonthValue() - 1 below. Exactly 18 years
        // old today returns false from onDateSetCheck; one day younger returns true. The same
        // boundary at 60 holds for SeniorCitizenCheck.
        LocalDate adult = LocalDate.now().minusYears(18);
        LocalDate minor = adult.plusDays(1);
        LocalDate senior = LocalDate.now().minusYears(60);
        LocalDate younger = senior.plusDays(1);
        assertFalse(Utils.onDateSetCheck(adult.getYear(), adult.getMonthValue() - 1, adult.getDayOfMonth()));
        assertTrue(Utils.onDateSetCheck(minor.getYear(), minor.getMonthValue() - 1, minor.getDayOfMonth()));
        assertFalse(Utils.SeniorCitizenCheck(senior.getYear(), senior.getMonthValue() - 1, senior.getDayOfMonth()));
        assertTrue(Utils.SeniorCitizenCheck(younger.getYear(), younger.getMonthValue() - 1, younger.getDayOfMonth()));
    }

    @Test
    public void fileHelpers() throws Exception {
        // 0 prints as plain "0". 500 gives "500 B". 1536 / 1024 = 1.5 gives "1.5 KB". 1048576 =
        // 1024 × 1024 gives "1 MB" with no decimal. getFileSizeInMB(5242880) = 5242880 / 1048576 =
        // 5.0.
        assertEquals("0|500 B|1.5 KB|1 MB|5.0", Utils.getReadableFileSize(0) + "|" + Utils.getReadableFileSize(500) + "|"
                + Utils.getReadableFileSize(1536) + "|" + Utils.getReadableFileSize(1048576) + "|" + Utils.getFileSizeInMB(5242880));
        // Only the last dot marks the extension, so "report.final.pdf" has the base name
        // "report.final".
        assertEquals("report.final.pdf|report.final", Utils.getFileNameWithExtension("/a/b/report.final.pdf") + "|"
                + Utils.getFileNameWithoutExtension("/a/b/report.final.pdf"));
        File source = new File(activity.getCacheDir(), "pan.jpg");
        Files.write(source.toPath(), "scan".getBytes());
        // The copy keeps the source file name inside the target directory; the file's bytes are
        // compared next.
        assertTrue(Utils.copyFileUsingFileChannels(source.getPath(), activity.getFilesDir().getPath(), activity));
        assertEquals("scan", new String(Files.readAllBytes(new File(activity.getFilesDir(), "pan.jpg").toPath())));
        // A source file that does not exist gives false rather than an exception.
        assertFalse(Utils.copyFileUsingFileChannels(new File(activity.getCacheDir(), "none.jpg").getPath(), activity.getFilesDir().getPath(), activity));
    }

    @Test
    public void mathFacade() {
        // 9000000000 is beyond int range, so the long overloads are shown returning it intact.
        assertEquals("2.5 1.5 7 -3 9000000000 -9", MathFacade.maxFloat(1.5f, 2.5f) + " " + MathFacade.minFloat(1.5f, 2.5f) + " " + MathFacade.maxInt(7, -3)
                + " " + MathFacade.minInt(7, -3) + " " + MathFacade.maxLong(9000000000L, -9L) + " " + MathFacade.minLong(9000000000L, -9L));
        // Below the range gives the lower bound 0, above it gives the upper bound 10, and inside
        // it the value is unchanged.
        assertEquals("0 10 5", MathFacade.clampInt(-5, 0, 10) + " " + MathFacade.clampInt(15, 0, 10) + " " + MathFacade.clampInt(5, 0, 10));
        // Adjusting a range with start 3 and length 4 by 2 gives start 5 (3 + 2) and keeps the
        // length at 4.
        Range range = MathFacade.adjustRange(MathFacade.newRange(3, 4), 2);
        Matrix matrix = MathFacade.newMatrix(2, 3);
        assertEquals("5 4 2 3", range.getStart() + " " + range.getLength() + " " + matrix.getRows() + " " + matrix.getColumns());
    }

    @Test
    public void resourceIdsIndexTheirArrays() {
        // Each index constant points at the element holding one of the two numbers in the array's
        // name: index0 holds the first and index7 the second.
        assertEquals(16842964, ResourceIds.Attrs_16842964_2130970046[ResourceIds.Attrs_16842964_2130970046_index0]);
        assertEquals(2130970046, ResourceIds.Attrs_16842964_2130970046[ResourceIds.Attrs_16842964_2130970046_index7]);
    }
}
