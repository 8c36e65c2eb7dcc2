/*
 * Declares callbacks that apply a double, int, string, boolean or string-list value to a UI
 * element, and one that sets a style class name.
 */
package fr.pcsoft.wdjava.ui.l;

public interface PropertySetter {
    void setDoubleProperty(UiElement control, double value);
    void setIntProperty(UiElement control, int value);
    void setStringProperty(UiElement control, String value);
    void setBooleanProperty(UiElement control, boolean value);
    void setStringsProperty(UiElement control, String ... values);
    void setStyleName(String className);
}
