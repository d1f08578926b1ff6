/*
 * Only public text fields and no behaviour. Every field starts null, so an instance made with the
 * empty constructor leaves all of the chooser's default texts in place.
 */
package com.ralvodex.production.util.file_picker;

import java.io.Serializable;

/**
 * The texts FileChooserActivity shows, handed in as extra "input_labels". A null field keeps the
 * chooser's own text. (Local plain form of the aFileDialog labels the app bundles.)
 */
public class FileChooserLabels implements Serializable {

    /**
     * A fixed id keeps a serialised instance in an Intent matching this class across builds.
     */
    private static final long serialVersionUID = 1L;

    public String labelAddButton;
    public String labelSelectButton;
    public String messageConfirmSelection;
    public String messageConfirmCreation;
    public String labelConfirmYesButton;
    public String labelConfirmNoButton;
    public String createFileDialogTitle;
    public String createFileDialogMessage;
    public String createFileDialogAcceptButton;
    public String createFileDialogCancelButton;

    public FileChooserLabels() {
    }
}
