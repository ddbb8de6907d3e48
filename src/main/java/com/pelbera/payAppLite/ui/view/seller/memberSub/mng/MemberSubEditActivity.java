/*
 * Screen for registering a new sub-account or modifying an existing one, chosen by isModify.
 * initView wires the fields and switches to small listener classes that write into the shared
 * memberSubData and the mobileInvalid/nameInvalid flags. updateSubmitButton enables submit only
 * when both flags are false. In modify mode the record is fetched first and copied into the form;
 * otherwise the form is reset to defaults. initView expects the view fields, isModify and
 * memberSubId to be assigned beforehand. onSubmit copies the memo, clears authorities for a
 * disabled account, then sends a register or modify request whose handlers report back with
 * toasts.
 */
package com.pelbera.payAppLite.ui.view.seller.memberSub.mng;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelbera.core.model.CpMemberSubSv;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.BackgroundStyle;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup.InputType;
import com.pelbera.payAppLite.ui.ViewGroup.SwitchViewGroup;

import java.util.Arrays;

import app.member.dialog.TextDialog;

public class MemberSubEditActivity extends BaseActivity {
  CommonTitleBar titleBar;
  Button submitButton, cancelButton;
  EditTextViewGroup mobileField, nameField, passwordField;
  EditText memoField;

  LinearLayout useDetailLayout, useDetailLayout2;
  LinearLayout optionLayout, memberSubLayout;
  /**
   * These start null and must be bound before initView, which calls init on each.
   */
  SwitchViewGroup useEnableSwitch = null, mainAuthSwitch = null, cancelAuthSwitch = null;

  /**
   * Selects modify mode. It sets the title and button text, gives the mobile field the
   * EDIT_ENABLE_FALSE background and adds no address-book button. It also loads the record by
   * memberSubId instead of resetting the form.
   */
  boolean isModify;

  String memberSubId;
  /**
   * Form state shared with every listener. resetForm and the load success handler replace it, and
   * listeners read it through the activity each time.
   */
  RegistCpMemberSubData memberSubData = new RegistCpMemberSubData();

  /**
   * Both flags start true, so submit stays disabled until the mobile and name listeners report
   * valid input. resetForm sets them true again.
   */
  boolean mobileInvalid = true;
  boolean nameInvalid = true;

  /**
   * Starts true so the first disabled toggle of the cancel switch is absorbed without a toast.
   */
  boolean cancelAuthSkip = true;

  CpMemberSubSv memberSubService;

  /**
   * Assigned to this only in onCreate. Handlers and listeners use it for toasts and resources, so
   * initView must run after onCreate.
   */
  Context context;

  /**
   * The success and error handlers get this activity so they can toast, reset or finish it. The
   * modify request below works the same way.
   */
  void requestRegistMemberSub() {
    memberSubService.registMemberSub(context, memberSubData,
                                     new RegistMemberSubSuccessHandler(this),
                                     new RegistMemberSubErrorHandler(this));
  }

  void requestModifyMemberSub() {
    memberSubService.modifyMemberSub(context, memberSubData,
                                     new ModifyMemberSubSuccessHandler(this),
                                     new ModifyMemberSubErrorHandler(this));
  }

  /**
   * The memo is read here because its field has no change listener. Authorities are cleared before
   * the request, so a disabled account sends both as false.
   */
  public void onSubmit() {
    memberSubData.setMemo(memoField.getText().toString());

    resetAuthIfUnused();

    if (isModify) {
      requestModifyMemberSub();
    } else {
      requestRegistMemberSub();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Any OK result is treated as a contact pick. The picked row's id is the last segment of the
    // returned URI, e.g. a URI ending in /42 gives "42", and it is looked up in the Data table.
    if (resultCode == RESULT_OK) {
      Uri uri = Uri.parse(intent.getDataString());
      String id = uri.getLastPathSegment();
      String[] projection = new String[] {Phone.DISPLAY_NAME, Phone.NUMBER};
      Cursor cursor = getContentResolver().query(Data.CONTENT_URI, projection, "_id=?",
                                                 new String[] {id}, null);
      cursor.moveToFirst();
      String displayName = cursor.getString(0);
      String phoneNum = cursor.getString(1);
      // Dashes are removed, so "123-456" becomes "123456" before it fills the mobile field.
      phoneNum = phoneNum.replace("-", "");
      mobileField.setText(phoneNum);
      nameField.setText(displayName);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    context = this;
  }

  public void initView() {
    titleBar.setContext(context);
    titleBar.setLineListener(new TitleCloseListener(this));
    titleBar.setTitle(context.getResources().getString(
        isModify ? R.string.modifyMemberSub : R.string.subAccountRegist));

    submitButton.setText(
        context.getResources().getString(isModify ? R.string.modify : R.string.regist));

    // Focus goes to the mobile field only when creating a new entry.
    if (!isModify) {
      mobileField.requestFocus();
    }

    memoField.setOnEditorActionListener(new DoneActionListener(this));

    mobileField.setupInput(context, InputType.PHONE,
                           isModify ? BackgroundStyle.EDIT_ENABLE_FALSE
                                    : BackgroundStyle.RADIUS_GORDER_GRAY,
                           new MobileChangeListener(this));

    // The address-book button is added only when contacts permission is already granted and a new
    // sub-account is being created. Nothing here requests the permission.
    if (BaseActivity.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
      if (!isModify) {
        mobileField.setButton(getString(R.string.addressBook), new AddressBookPickListener(this));
      }
    }

    nameField.setupInput(context, new NameChangeListener(this));
    passwordField.setupInput(context, InputType.MEMBER_SUB_PASSWORD,
                             new PasswordChangeListener(this));

    if (themeHelper.getCompanyType() == CompanyType.NONGHYEOB) {
      mobileField.setTitle(getResources().getString(R.string.moblieStar_nh));
      nameField.setTitle(getResources().getString(R.string.nameStart_nh));
    }

    // Initial switch states are on, off, off. resetForm or showMemberSub overwrites them
    // afterwards.
    useEnableSwitch.init(context, true, new UseEnableChangeListener(this));
    mainAuthSwitch.init(context, false, new MainAuthChangeListener(this));
    cancelAuthSwitch.init(context, false, new CancelAuthChangeListener(this));

    if (isModify) {
      memberSubService.getMemberSub(context, memberSubId, new LoadMemberSubSuccessHandler(this),
                                    new LoadMemberSubErrorHandler(this));
    } else {
      resetForm();
    }
  }

  /**
   * Restores a blank new-entry state. It also runs after a successful registration, which keeps
   * the screen open for another entry. The password field is hidden, the validity flags are reset,
   * and a fresh data object gets defaults before the switches mirror it.
   */
  void resetForm() {
    passwordField.setVisibility(View.GONE);

    mobileInvalid = true;
    nameInvalid = true;

    mobileField.clearInput();
    nameField.clearInput();
    memoField.setText("");
    memberSubData = new RegistCpMemberSubData();
    memberSubData.setUseEnable(true); // 기본값 활성화 =====
    memberSubData.setMainAuth(false); // 기본값 주권한:비활성 =====
    memberSubData.setCancelAuth(false); // 기본값 공동권한:비활성 =====
    // The switches are set from the data object after its defaults, so the two agree.
    useEnableSwitch.setOn(memberSubData.isUseEnable());
    mainAuthSwitch.setOn(memberSubData.isMainAuth());
    cancelAuthSwitch.setOn(memberSubData.isCancelAuth());
  }

  /**
   * Clears both authorities when the account is disabled. For example, useEnable false with
   * mainAuth true ends with mainAuth and cancelAuth both false. An enabled account keeps its
   * values.
   */
  void resetAuthIfUnused() {
    if (!memberSubData.isUseEnable()) {
      memberSubData.setMainAuth(false);
      memberSubData.setCancelAuth(false);
    }
  }

  public void close() {
    finish();
  }

  /**
   * Asks for confirmation with cancel and confirm buttons. DeleteConfirmListener acts only when
   * the dialog reports true.
   */
  public void showDeleteDialog() {
    new TextDialog(this, themeHelper,
                   context.getResources().getString(R.string.deleteMemberSub),
                   context.getResources().getString(R.string.deleteMemberSubString),
                   Arrays.asList(new CommonDialog.ButtonData("취소"),
                                 new CommonDialog.ButtonData("확인")),
                   new DeleteConfirmListener(this)).show();
  }

  /**
   * Only the name and mobile flags decide this; the password does not take part. The disabled look
   * uses the theme's hint color, and the enabled look a pressed-state drawable.
   */
  void updateSubmitButton() {
    if (nameInvalid || mobileInvalid) {
      submitButton.setEnabled(false);
      submitButton.setBackgroundColor(themeHelper.getColor(R.styleable.ThemeColor_text_hint));

    } else {
      submitButton.setEnabled(true);
      submitButton.setBackground(getDrawable(R.drawable.cider_color_selector_pressed));
    }
  }

  /**
   * Fills the form from loaded data in modify mode and shows the password field, which resetForm
   * hides for new entries.
   */
  void showMemberSub(RegistCpMemberSubData data) {
    passwordField.setVisibility(View.VISIBLE);

    mobileField.setText(data.getMemberID());
    nameField.setText(data.getName());
    memoField.setText(data.getMemo());
    useEnableSwitch.setOn(data.isUseEnable());
    mainAuthSwitch.setOn(data.isMainAuth());
    cancelAuthSwitch.setOn(data.isCancelAuth());
  }
}
