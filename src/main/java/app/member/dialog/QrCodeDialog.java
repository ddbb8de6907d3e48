/*
 * Renders a QR code for a given text and offers to save that image to the device gallery. The
 * constructor binds the image area, a fallback save-button row and a loading label, then calls
 * showQrCode. For non-null text, showQrCode builds the bitmap and shows the image area; for null
 * it shows the fallback row and hides the loading label. onText later reuses the stored qrBitmap
 * for saving and reports through the base RefreshCallback.
 */
package app.member.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;

import app.theme.ThemeSettings;
import app.res.strings.util.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QrCodeDialog extends CommonDialog {

    TextView loadText;
    LinearLayout saveButtonLayout;
    RelativeLayout imageArea;
    ImageView qrImage;
    ImageView goodImage;
    ApiInitialization apiConfig;
    Context dialogContext;
    /**
     * Kept from showQrCode so saving stores the exact image shown; it stays null when no text was
     * ever given.
     */
    Bitmap qrBitmap;
    boolean saveEnabled = false;
    String qrText = "";

    public QrCodeDialog(Context context,
                             ThemeSettings themeSettings,
                             ApiInitialization initialization,
                             String qrText,
                             List<ButtonData> buttons,
                             RefreshCallback cb) {
        super(context, themeSettings, buttons, cb);

        this.dialogContext = context;
        this.apiConfig = initialization;
        this.qrText = qrText;

        View bodyView = inflateBody(R.layout.dialog_qr_code);

        saveButtonLayout = (LinearLayout) bodyView.findViewById(R.id.imageRegistLlBtn);
        goodImage = (ImageView) bodyView.findViewById(R.id.goodImageIv);
        qrImage = (ImageView) bodyView.findViewById(R.id.imageView);
        imageArea = (RelativeLayout) bodyView.findViewById(R.id.imageAreaRl);
        loadText = (TextView) bodyView.findViewById(R.id.imageLoadTv);

        showQrCode(qrText);
    }


    /**
     * Toggles the image area and the save-button row so exactly one of them is visible.
     */
    void showImageArea(boolean show) {
        if(show) {
            saveButtonLayout.setVisibility(View.GONE);
            imageArea.setVisibility(View.VISIBLE);
        } else {
            saveButtonLayout.setVisibility(View.VISIBLE);
            imageArea.setVisibility(View.GONE);
        }
    }

    /**
     * Public so the caller can redraw with new text; a null argument does not clear a bitmap drawn
     * earlier, so a later save can still use it.
     */
    public void showQrCode(String qrText) {
        if(qrText != null) {
            qrBitmap = ImageUtils.createQrCode(qrText);
            qrImage.setImageBitmap(qrBitmap);
            showImageArea(true);
        } else {
            showImageArea(false);
            setLoadTextVisible(false);
        }
    }

    @Override
    protected void onText(String s) {
        if(s.equals("갤러리 저장")) {
            // The timestamp in yyyyMMdd_HHmmss form becomes the saved image's title, so saves made
            // in different seconds get different titles.
            String currentDateTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // Without a bitmap no insert is attempted, and the outcome is treated as a failed
            // save.
            String savedUrl = qrBitmap != null
                    ? MediaStore.Images.Media.insertImage(dialogContext.getContentResolver(), qrBitmap, currentDateTime, "")
                    : null;
            // Reports success only when the insert returned a URL.
            if(savedUrl != null) {
                Toast.makeText(dialogContext, "QR코드 저장이 완료되었습니다.", Toast.LENGTH_SHORT).show();
                callback.isRefresh(true);
            } else {
                callback.isRefresh(false);
            }
        } else if(s.equals("취소")) {
            callback.isRefresh(false);
        }
        // Every label closes the dialog, and a label that matches neither branch does so without
        // calling the callback.
        dismiss();
    }

    public void setLoadTextVisible(boolean show) {
        if(show) loadText.setVisibility(View.VISIBLE);
        else loadText.setVisibility(View.GONE);
    }
}
