/*
 * Checks two shared screen parts on a bare Robolectric Activity that carries the app theme: the
 * input field group's validation and error view, and TextDialog's button labels, callback values
 * and closing. setUp prepares the activity and ThemeController once per test, and each test builds
 * its part against them. Results are read back through an AtomicReference that the part's callback
 * writes into.
 */
package com.pelbera.payAppLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.member.dialog.TextDialog;
import app.theme.ThemeController;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the shared screen parts hold: the input field's checks and the dialog's buttons. */
@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {
    private Activity activity;
    private ThemeController theme;

    @Before
    public void setUp() throws Exception {
        // startServer is called only for what it sets up in the test environment, and the server
        // is stopped at once because no test here sends a request.
        TestSupport.startServer().stop();
        activity = Robolectric.setupActivity(Activity.class);
        // The theme is applied before the controller is fetched and before any layout is inflated,
        // so the themed attributes resolve when the field and dialog layouts inflate.
        activity.setTheme(R.style.CiderTheme);
        theme = ThemeController.getInstance(activity);
        // setContext follows getInstance so that the controller works against this test's
        // activity.
        theme.setContext(activity);
    }

    /**
     * Builds the field without a layout inflater, so onFinishInflate is called by hand. The input
     * type is installed last, and its listener stores every wrong-input verdict in wrong, so a
     * test always reads the latest one.
     */
    private EditTextViewGroup_ field(EditTextViewGroup.InputType type, AtomicReference<Boolean> wrong) {
        EditTextViewGroup_ field = new EditTextViewGroup_(activity, null);
        field.onFinishInflate();
        field.setupInput(activity, type, (text, wrongInput) -> wrong.set(wrongInput));
        return field;
    }

    @Test
    public void phoneFieldShowsItsErrorUntilTheNumberIsValid() {
        AtomicReference<Boolean> wrong = new AtomicReference<>();
        EditTextViewGroup_ phone = field(EditTextViewGroup.InputType.PHONE, wrong);
        View error = phone.findViewById(R.id.errorTv);

        // Seven digits are too short for a phone number, so the callback reports wrong input and
        // the error view is shown.
        phone.setText("0101234");
        assertTrue(wrong.get());
        assertEquals(View.VISIBLE, error.getVisibility());

        // An 11-digit number with dashes passes: the callback gets false and the error view is
        // GONE, not merely INVISIBLE.
        phone.setText("010-1234-5678");
        assertFalse(wrong.get());
        assertEquals(View.GONE, error.getVisibility());

        // Empty text shows the error again; the callback value is not checked for this case.
        phone.setText("");
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void limitedTextKeepsTwentyCharacters() {
        AtomicReference<Boolean> wrong = new AtomicReference<>();
        EditTextViewGroup_ memo = field(EditTextViewGroup.InputType.MAX_LENGTH_TEXT, wrong);

        // One character is typed first and then 26 letters. Only the first 20 are kept, and the
        // cut text is not reported as wrong.
        memo.setText("a");
        memo.setText("abcdefghijklmnopqrstuvwxyz");

        assertEquals(20, ((EditText) memo.findViewById(R.id.textEt)).getText().length());
        assertFalse(wrong.get());
    }

    @Test
    public void textDialogReportsConfirmAndCancelAndCloses() {
        AtomicReference<Boolean> choice = new AtomicReference<>();
        // Buttons are listed as cancel and then confirm; the callback receives one Boolean per
        // answer.
        TextDialog dialog = new TextDialog(activity, theme, "제목", "내용",
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")), choice::set);
        dialog.show();
        LinearLayout buttons = dialog.findViewById(R.id.common_dialog_button_layer);

        assertEquals("취소", ((Button) buttons.getChildAt(0)).getText().toString());
        // Clicking the second button, confirm, passes true and dismisses the dialog.
        buttons.getChildAt(1).performClick();
        assertTrue(choice.get());
        assertFalse(dialog.isShowing());

        // choice is reset to null so that a close without an answer can be told apart from a false
        // answer.
        choice.set(null);
        // A null title is accepted; only the content text is given.
        TextDialog other = new TextDialog(activity, theme, null, "내용",
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("알 수 없음")), choice::set);
        other.show();
        LinearLayout otherButtons = other.findViewById(R.id.common_dialog_button_layer);
        // an unknown label becomes "닫기", which closes without an answer
        assertEquals("닫기", ((Button) otherButtons.getChildAt(1)).getText().toString());
        otherButtons.getChildAt(1).performClick();
        assertNull(choice.get());
        // Even after the close button has left choice null, the cancel button still reports false.
        otherButtons.getChildAt(0).performClick();
        assertFalse(choice.get());
    }
}
