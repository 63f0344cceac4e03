package app.drawing.shape;

import java.io.File;

/** A file of the WeChat cleaning screens, and whether it is checked. */
public class WechatCleanItem {
    public final File file;
    public final long size;
    private boolean checked;

    public WechatCleanItem(File file) {
        this.file = file;
        this.size = file.length();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
