package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.content.Intent;

import org.peldedex.bbs.objects.FileObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault;

/**
 * A {@link BaseActNoAuto} screen that downloads attachments: once storage may be written, the file goes to
 * {@link DownLoadService} (which saves it in the download folder and lists it under the downloads).
 */
public class BaseNoAutoDownAct extends BaseActNoAuto {

    public void downLoad(final FileObject fileObject) {
        PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermissionSuccess(this, () -> {
            Intent intent = new Intent(this, DownLoadService.class);
            intent.putExtra("FileObject", fileObject);
            startService(intent);
            return null;
        });
    }
}
