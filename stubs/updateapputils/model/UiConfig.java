// Stand-in for UpdateAppUtils 2.x (model.UiConfig), which no registry serves: the prompt's look.
package model;

public class UiConfig {

    public static final String PLENTIFUL = "PLENTIFUL";

    private String uiType = PLENTIFUL;

    /** "PLENTIFUL" shows the title above the content; any other type shows the content alone. */
    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getUiType() {
        return uiType;
    }
}
