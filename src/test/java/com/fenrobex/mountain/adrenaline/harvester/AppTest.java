/*
 * Robolectric tests that check the app's packaged resources: the manifest's label and theme, that
 * each generated resource id maps back to its type and name, that the progress dialog layout
 * inflates with the expected message size, and two string texts.
 */
package com.fenrobex.mountain.adrenaline.harvester;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void hostLoadsTheAppFromItsManifest() {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        // Each nested class of R, such as R.string, names one resource type, and its simple name
        // must equal that type's name.
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Generated field names turn dots into underscores, so "Theme_" is mapped back to
                // "Theme." before comparing the entry name.
                assertEquals(field.getName().replace("Theme_", "Theme."), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void progressDialogInflates() {
        // Inflating with no parent returns the layout's root view, so its own id can be checked
        // directly.
        var dialog = LayoutInflater.from(app).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, dialog.getId());
        // A delta of zero requires the inflated text size to match the dimension exactly.
        assertEquals(res.getDimension(R.dimen.page_loading_textview_textsize), ((TextView) dialog.findViewById(R.id.message)).getTextSize(), 0f);
    }

    @Test
    public void messagesGiveTheirText() {
        assertEquals("Network unavailable.", res.getString(R.string.IDS_SAPPS_POP_NETWORK_UNAVAILABLE));
        assertEquals("Waiting\u2026", res.getString(R.string.IDS_SAPPS_BODY_WAITING_ING));
    }
}
