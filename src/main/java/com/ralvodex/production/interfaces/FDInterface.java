/*
 * Gives step fragments a narrow view of the FD host, so they can start the step-one request.
 */
package com.ralvodex.production.interfaces;

/**
 * The FD steps host (FDStepsActivity) as its step fragments see it: stepOneApi sends step one's
 * filled form (GetNextFormRequest as JSON) to the workflow.
 */
public interface FDInterface {
    void stepOneApi(String json);
}
