/*
 * Value object for one PEP choice whose identity is its flag text alone, compared without regard
 * to case. The id takes no part in equality, so list lookups match on the text.
 */
package com.ralvodex.production.model;

/**
 * A politically-exposed-person choice ("I am"): id and the PEPFLAG value sent in the FATCA row.
 * The id is null on a placeholder that no list entry was picked for. Two flags are equal when
 * their values are, so a bare one carrying only a value finds its entry with indexOf.
 */
public class IamPepFlag {

    /**
     * Null on a placeholder; equals and hashCode ignore it.
     */
    private Integer id;
    private String pepFlagValuee;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPepFlagValuee() {
        return pepFlagValuee;
    }

    public void setPepFlagValuee(String pepFlagValuee) {
        this.pepFlagValuee = pepFlagValuee;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IamPepFlag)) {
            return false;
        }
        // Worked case: "Yes" with id 1 and "YES" with a null id are equal, so indexOf finds the
        // listed entry.
        String otherValue = ((IamPepFlag) o).pepFlagValuee;
        return pepFlagValuee == null ? otherValue == null : pepFlagValuee.equalsIgnoreCase(otherValue);
    }

    @Override
    public int hashCode() {
        // Upper-casing before hashing keeps values that equalsIgnoreCase treats as equal in the
        // same hash bucket; a null value hashes to 0.
        return pepFlagValuee == null ? 0 : pepFlagValuee.toUpperCase().hashCode();
    }
}
