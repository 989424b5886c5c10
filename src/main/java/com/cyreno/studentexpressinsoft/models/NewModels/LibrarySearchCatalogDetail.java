package com.cyreno.studentexpressinsoft.models.NewModels;

/**
 * One copy of a library title, filled by Gson from the JSON keys isbn, edition, pages, volume,
 * shelf, rack, block, catelog_status and accession_no.
 */
public class LibrarySearchCatalogDetail {
    /**
     * Every value is kept as text, even pages and volume, exactly as the server sends it. A key
     * missing from the JSON leaves its field null.
     */
    private String isbn;
    private String edition;
    private String pages;
    private String volume;
    private String shelf;
    private String rack;
    private String block;
    /**
     * Gson matches these names to the JSON keys, so catelog_status and accession_no must keep this
     * spelling or they stay null.
     */
    private String catelog_status;
    private String accession_no;

    public String getIsbn() {
        return isbn;
    }

    public String getEdition() {
        return edition;
    }

    public String getPages() {
        return pages;
    }

    public String getVolume() {
        return volume;
    }

    public String getShelf() {
        return shelf;
    }

    public String getRack() {
        return rack;
    }

    public String getBlock() {
        return block;
    }

    public String getCatelog_status() {
        return catelog_status;
    }

    public String getAccession_no() {
        return accession_no;
    }
}
