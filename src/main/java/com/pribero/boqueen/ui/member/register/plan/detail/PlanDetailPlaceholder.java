/*
 * Declares an empty package-private class with no members.
 */
package com.pribero.boqueen.ui.member.register.plan.detail;

class PlanDetailPlaceholder {
}
