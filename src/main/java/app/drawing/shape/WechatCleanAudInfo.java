package app.drawing.shape;

import java.util.ArrayList;
import java.util.List;

public class WechatCleanAudInfo {
    public final List<WechatCleanItem> items = new ArrayList<>();
}
