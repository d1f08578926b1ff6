/*
 * A basket row asks its screen for a document photo through this callback. It passes the row's
 * image view, its position and the shared list, so the screen can update that row once the upload
 * replies.
 */
package com.ralvodex.production.interfaces;

import android.widget.ImageView;

import com.ralvodex.production.model.FD_Scheme;

import java.util.List;

/**
 * A basket row asks its screen for a document photo: documentName is the document asked for,
 * doc_img the row's status image, position the row and list the adapter's list (the upload reply
 * updates list.get(position)).
 */
public interface DocUploadListener {
    void onDocUpload(String documentName, FD_Scheme doc_scheme, ImageView doc_img, int position, List<FD_Scheme> list);
}
