/*
 * The print framework calls onLayout first and onWrite after it. Layout describes one document of
 * unknown page count without opening the file, and write streams the Uri's bytes unchanged into
 * the descriptor the framework supplies. The Context is kept only to reach the ContentResolver
 * when the write happens.
 */
package com.welvovio.cloud;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands an existing PDF, read from its Uri, to the print framework as one document.
 */
public class PdfPrintDocumentAdapter extends PrintDocumentAdapter {
    private Context context;
    private Uri uri;

    public PdfPrintDocumentAdapter(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback,
                         Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The name is what the print system shows for the job; the page count stays unknown
        // because the PDF is never parsed here.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("receipt.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // Passing true marks the layout as changed, which tells the framework the content must be
        // written again after this layout.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // Try-with-resources closes both streams on success and on failure; the copy moves at most
        // 8192 bytes per read until the input reports end of stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // All pages are reported as written whatever range was requested, since the whole file
            // is passed through uncut.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // Any read or write error ends the job through the failure callback, carrying the
            // exception's message as the reason.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
