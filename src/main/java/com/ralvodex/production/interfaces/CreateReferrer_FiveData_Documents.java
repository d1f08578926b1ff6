/*
 * A per-document callback from step five, called for each attached file with its kind code and the
 * file to upload.
 */
package com.ralvodex.production.interfaces;

import java.io.File;

/**
 * Implemented by Create_Referrer_Activity: step five hands over each attached document. str_FileID:
 * 1 PAN card, 2 address proof, 3 agreement, 4 ARN card, 5 cancelled cheque, 6 profile.
 */
public interface CreateReferrer_FiveData_Documents {

    void dataFive_DocumentsUpload(int pos, String str_FileID, File file);
}
