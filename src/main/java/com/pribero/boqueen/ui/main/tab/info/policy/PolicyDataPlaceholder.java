package com.pribero.boqueen.ui.main.tab.info.policy;

/**
 * Description: 政策资料
 */
class PolicyDataPlaceholder {
}
