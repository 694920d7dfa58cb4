/*
 * Tests receipt printing from the first pending order card. The click queues one DownloadManager
 * request. The test then does the system's part: it reads the file from the request's URI, writes
 * it to the destination, marks it successful and broadcasts completion. The Printing shadow stands
 * in for PrintManager.print and records the job name, adapter and attributes. The test then drives
 * the adapter's onLayout and onWrite and checks the written bytes equal the downloaded receipt.
 * Login, opening and layout reuse the PendingOrdersTest helpers.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Installs the Printing shadow for every test in this class, so PrintManager.print lands in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintReceiptTest.Printing.class)
public class PrintReceiptTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void printReceiptDownloadsThePdfAndHandsItToThePrintFramework() throws Exception {
        PendingOrdersTest.logInAt("101");
        PendingOrders screen = PendingOrdersTest.open();
        PendingOrdersTest.laidOut(screen).getChildAt(0).findViewById(R.id.printReceipt).performClick();

        DownloadManager dm = screen.getSystemService(DownloadManager.class);
        ShadowDownloadManager downloads = shadowOf(dm);
        // Exactly one download is queued per click.
        assertEquals(1, downloads.getRequestCount());
        long id;
        // A query with no filter returns the queued download. Its first row gives the id that the
        // broadcasts must match.
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            c.moveToFirst();
            id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = downloads.getRequest(id);
        // The receipt URL carries the order id 1025 of the first card.
        assertEquals("https://app.shopdesk.example/order_receipt/1025/5", shadowOf(request).getUri().toString());
        // The destination is receipt_<orderId>.pdf in the app's external downloads directory.
        File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "receipt_1025.pdf");
        assertEquals(file.getAbsolutePath(), shadowOf(request).getDestination().getPath());

        // What the system's download would do: fetch the file, put it in place, report completion.
        byte[] pdf;
        // Reads the receipt from the same URI the request names, so the file holds what the server
        // returns.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            pdf = in.readAllBytes();
        }
        Files.write(file.toPath(), pdf);
        // Without a successful status, getUriForDownloadedFile would have no file to return.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertNotNull(dm.getUriForDownloadedFile(id));
        int toasts = ShadowToast.shownToastCount();
        // id + 1 names a download the screen never queued.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        // Idling the main looper delivers the broadcast to the screen's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount()); // another download's completion is ignored
        // Print has not been called yet.
        assertNull(Printing.jobName);
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        // The matching completion shows this toast and then calls print.
        assertEquals("Receipt ready \u2014 opening print window...", ShadowToast.getTextOfLatestToast());
        // Robolectric 4.18.1 has no print shadow: the real PrintManager has no print service there
        // and only logs "Feature android.software.print not available", so Printing records the call.
        assertEquals("Receipt #1025", Printing.jobName);
        // The print job asks for A4 paper in colour.
        assertEquals(PrintAttributes.MediaSize.ISO_A4, Printing.attributes.getMediaSize());
        assertEquals(PrintAttributes.COLOR_MODE_COLOR, Printing.attributes.getColorMode());
        PdfPrintDocumentAdapter adapter = (PdfPrintDocumentAdapter) Printing.adapter;

        // One-element arrays let the anonymous callbacks hand back their results. The assertions
        // that follow need onLayout and onWrite to call back before they return.
        PrintDocumentInfo[] laidOut = new PrintDocumentInfo[1];
        // Old attributes and extras are passed as null; only the new attributes matter to this
        // check.
        adapter.onLayout(null, Printing.attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                laidOut[0] = info;
            }
        }, null);
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, laidOut[0].getContentType());

        // Output goes to a fresh file in the cache directory, opened to create or truncate.
        File printed = new File(screen.getCacheDir(), "printed.pdf");
        PageRange[][] written = new PageRange[1][];
        ParcelFileDescriptor out = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                written[0] = pages;
            }
        });
        // The adapter reports all pages written, and the file is a byte-for-byte copy of the
        // download.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);
        assertArrayEquals(pdf, Files.readAllBytes(printed.toPath()));
    }

    /**
     * Static fields hold the arguments of the latest print call so the test can inspect them.
     * Returning null means no PrintJob is created.
     */
    @Implements(PrintManager.class)
    public static class Printing {
        static String jobName;
        static PrintDocumentAdapter adapter;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
            jobName = name;
            adapter = documentAdapter;
            attributes = printAttributes;
            return null;
        }
    }
}
