/*
 * Data holder for one list row: a number, a name, a meaning and three verb forms. Values come
 * either through the full constructor or through the no-arg constructor and setters. PoemAdapter
 * reads them through the getters to fill each row.
 */
package talnedex.verbscollection;

public class Poem {
    private int id;
    private String poemname;
    private String txtmeaning;
    private String firstform;
    private String secondform;
    private String thirdform;

    /**
     * Leaves id at 0 and every string null until the setters are called.
     */
    public Poem()
    {

    }

    public Poem(int id, String poemname, String txtmeaning, String firstform, String secondform, String thirdform) {
        this.id = id;
        this.poemname = poemname;
        this.txtmeaning = txtmeaning;
        this.firstform = firstform;
        this.secondform = secondform;
        this.thirdform = thirdform;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoemname() {
        return poemname;
    }

    public void setPoemname(String poemname) {
        this.poemname = poemname;
    }

    public String getTxtmeaning() {
        return txtmeaning;
    }

    public void setTxtmeaning(String txtmeaning) {
        this.txtmeaning = txtmeaning;
    }

    public String getFirstform() {
        return firstform;
    }

    public void setFirstform(String firstform) {
        this.firstform = firstform;
    }

    public String getSecondform() {
        return secondform;
    }

    public void setSecondform(String secondform) {
        this.secondform = secondform;
    }

    public String getThirdform() {
        return thirdform;
    }

    public void setThirdform(String thirdform) {
        this.thirdform = thirdform;
    }
}
