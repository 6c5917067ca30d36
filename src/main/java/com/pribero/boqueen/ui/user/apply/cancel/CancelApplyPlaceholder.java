package com.pribero.boqueen.ui.user.apply.cancel;

/**
 * FileName:CancelApplyPlaceholder
 * Description:CancelApplyPlaceholder
 */
class CancelApplyPlaceholder {
}
