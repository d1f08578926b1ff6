/*
 * Single callback keyed by mandate id and client code; the row passes no file, so the host has to
 * supply it.
 */
package com.ralvodex.production.interfaces;

/**
 * Upload of a signed physical mandate (MandateListAdapter); the host picks and sends the file.
 */
public interface UploadMandate {

    void mandateFileUpload(String mandateId, String clientCode);
}
