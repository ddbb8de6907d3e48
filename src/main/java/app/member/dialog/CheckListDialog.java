/*
 * Shows a list of CheckListDialogData rows in a dialog and remembers which value the user picks.
 * The adapter gets the current selection and a CheckListSelectListener. That listener writes the
 * chosen value back into selectedValue and dismisses the dialog, so callers read the choice after
 * dismissal.
 */
package app.member.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import app.member.view.CheckListAdapter;
import app.res.strings.util.ListViewUtils;

import com.pelbera.core.model.data.embed.CheckListDialogData;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.theme.ThemeSettings;

import java.util.List;

public class CheckListDialog extends CommonDialog {
    private ListView listView;
    /**
     * Starts as the caller's preselected value and is overwritten by the listener on a pick; it
     * stays unchanged if the dialog closes without one.
     */
    Object selectedValue = "";

    public CheckListDialog(Context context, ThemeSettings themeSettings, List<CheckListDialogData> checkListData, Object selected, List<ButtonData> buttons) {
        super(context, themeSettings, buttons, null);

        View bodyView = inflateBody(R.layout.dialog_check_list);

        this.selectedValue = selected;
        this.listView = bodyView.findViewById(R.id.listView);
        CheckListAdapter adapter = new CheckListAdapter(context, checkListData, selectedValue, themeSettings,
                new CheckListSelectListener(this)
        );
        listView.setAdapter(adapter);
        ListViewUtils.setListViewHeightToContent(listView);
    }

    /**
     * 선택된 값을 리턴한다
     */
    public Object getSelectedValue() {
        return selectedValue;
    }

    /**
     * 선택된 리스트 아이템 데이터를 리턴한다
     */
    public Object getSelectedItem() {
        // Returns the same field as getSelectedValue.
        return selectedValue;
    }
}
