package com.pribero.boqueen.ui.user.apply.detail;

/**
 * FileName:OtherDetailPlaceholder
 * Description:OtherDetailPlaceholder
 */
class OtherDetailPlaceholder {
}
