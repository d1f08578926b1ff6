/*
 * Callback a holding row fires so its host can link that holding, identified by scheme code and
 * folio, to a goal.
 */
package com.ralvodex.production.interfaces;

/**
 * Link of a holding to one of the client's goals; position is the holding's row.
 */
public interface LinkToGoalListener {

    void linktoGoal(String rtaSchemeCode, String folioNo, int position, boolean zeroFolio);
}
