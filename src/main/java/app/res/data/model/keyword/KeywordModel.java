/*
 * Holds a list of keyword strings for Jackson-mapped models, and bases equality, hash code and
 * text form on that list alone. Subclasses must implement updateKeywordData. Unknown JSON
 * properties are ignored when deserializing.
 */
package app.res.data.model.keyword;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class KeywordModel {
    protected List<String> kws;

    public abstract void updateKeywordData();

    protected boolean canEqual(Object obj) {
        return obj instanceof KeywordModel;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeywordModel)) {
            return false;
        }
        KeywordModel keywordModel = (KeywordModel) obj;
        // The other object's canEqual is asked too, so a subclass that overrides canEqual can
        // refuse to equal a plain KeywordModel, and equality stays symmetric.
        if (!keywordModel.canEqual(this)) {
            return false;
        }
        List<String> kws = getKws();
        List<String> kws2 = keywordModel.getKws();
        return kws == null ? kws2 == null : kws.equals(kws2);
    }

    public List<String> getKws() {
        return this.kws;
    }

    public int hashCode() {
        List<String> kws = getKws();
        // A null list hashes to 102. This matches equals, which treats two null lists as equal.
        return 59 + (kws == null ? 43 : kws.hashCode());
    }

    public void setKws(List<String> list) {
        this.kws = list;
    }

    public String toString() {
        return "KeywordModel(kws=" + getKws() + ")";
    }
}
