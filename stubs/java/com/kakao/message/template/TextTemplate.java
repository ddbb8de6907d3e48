// Stand-in for the Kakao SDK's TextTemplate (the SDK is not served here): text, link and button.
package com.kakao.message.template;

public class TextTemplate extends TemplateParams {
    final String text;
    final LinkObject link;
    final String buttonTitle;

    TextTemplate(Builder builder) {
        text = builder.text;
        link = builder.link;
        buttonTitle = builder.buttonTitle;
    }

    public static Builder newBuilder(String text, LinkObject link) {
        return new Builder(text, link);
    }

    @Override
    public String toString() {
        return text + "\n" + link + (buttonTitle != null ? " [" + buttonTitle + "]" : "");
    }

    public static class Builder {
        final String text;
        final LinkObject link;
        String buttonTitle;

        Builder(String text, LinkObject link) {
            this.text = text;
            this.link = link;
        }

        public Builder setButtonTitle(String title) {
            buttonTitle = title;
            return this;
        }

        public TextTemplate build() {
            return new TextTemplate(this);
        }
    }
}
