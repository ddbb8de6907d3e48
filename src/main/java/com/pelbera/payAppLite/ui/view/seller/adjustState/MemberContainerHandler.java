/*
 * Fills AdjustCompleteActivity from a member container response. It walks the detail's common
 * documents, loads each fixed slot's image from the homepage file path, and builds the attachment
 * grid. An ADD document contributes its files plus one blank entry. When there is no ADD document
 * or no documents at all, the grid gets just a blank entry, so every response sets the grid at
 * least once.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpMemberDetail;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import com.pelbera.core.model.obj.ResultHandler;

import java.util.ArrayList;
import java.util.List;

class MemberContainerHandler implements ResultHandler<CpMemberContainer> {

    final AdjustCompleteActivity activity;

    MemberContainerHandler(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CpMemberContainer container) {
        // The detail is read without a null check, so the response must carry one.
        CpMemberDetail memberDetail = container.getDetail();

        // Each known type shows only its first file, when it has any files.
        if (memberDetail.getCommonDocuments() != null && memberDetail.getCommonDocuments().size() > 0) {
            // Records whether an ADD document appeared, so the fallback below does not replace its
            // grid.
            Boolean isAdd = false;
            for (CpAdjustDocument document : memberDetail.getCommonDocuments()) {
                if (document.getDocumentType().equals("COMPANY")) {
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        SimpleAttachFile file = document.getFiles().get(0);
                        // The URL is the homepage address, then /fileImg/, then the file id; for
                        // file id 42 that ends in /fileImg/42. A later document of the same type
                        // overwrites the image.
                        activity.companyUploadView.setImage(activity.apiInitialization.getHomepageUrl() + "/fileImg/" + file.getFileID(), true);
                    }
                } else if (document.getDocumentType().equals("BANK")) {
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        SimpleAttachFile file = document.getFiles().get(0);
                        activity.bankUploadView.setImage(activity.apiInitialization.getHomepageUrl() + "/fileImg/" + file.getFileID(), true);
                    }
                } else if (document.getDocumentType().equals("IDCARD")) {
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        SimpleAttachFile file = document.getFiles().get(0);
                        activity.idCardUploadView.setImage(activity.apiInitialization.getHomepageUrl() + "/fileImg/" + file.getFileID(), true);
                    }
                } else if (document.getDocumentType().equals("STORE")) {
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        SimpleAttachFile file = document.getFiles().get(0);
                        activity.storeUploadView.setImage(activity.apiInitialization.getHomepageUrl() + "/fileImg/" + file.getFileID(), true);
                    }
                } else if (document.getDocumentType().equals("GOOD")) {
                    if (document.getFiles() != null && document.getFiles().size() > 0) {
                        SimpleAttachFile file = document.getFiles().get(0);
                        activity.goodUploadView.setImage(activity.apiInitialization.getHomepageUrl() + "/fileImg/" + file.getFileID(), true);
                    }
                } else if (document.getDocumentType().equals("ADD")) {
                    // With several ADD documents, each one rebuilds the grid and the last one
                    // wins.
                    isAdd = true;
                    if (document.getFiles() != null) {
                        // The blank entry is appended to the response's own list, so it sits after
                        // the stored files.
                        document.getFiles().add(new SimpleAttachFile());
                        activity.showAttachments(document.getFiles(), container.getCpMember().getAdjust());
                    } else {
                        // A null file list still gets a grid holding only the blank entry.
                        List<SimpleAttachFile> files = new ArrayList<>();
                        files.add(new SimpleAttachFile());
                        activity.showAttachments(files, container.getCpMember().getAdjust());
                    }
                }
            }

            if (!isAdd) {
                // No ADD document came back, so the grid shows a single blank entry.
                List<SimpleAttachFile> files = new ArrayList<>();
                files.add(new SimpleAttachFile());
                activity.showAttachments(files, container.getCpMember().getAdjust());
            }
        } else {
            // A null or empty document list gets the same single-entry grid.
            List<SimpleAttachFile> files = new ArrayList<>();
            files.add(new SimpleAttachFile());
            activity.showAttachments(files, container.getCpMember().getAdjust());
        }
    }
}
