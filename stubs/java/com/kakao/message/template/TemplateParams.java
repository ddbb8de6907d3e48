// Stand-in for the Kakao SDK's TemplateParams (the SDK is not served here): a message template.
package com.kakao.message.template;

public abstract class TemplateParams {
}
