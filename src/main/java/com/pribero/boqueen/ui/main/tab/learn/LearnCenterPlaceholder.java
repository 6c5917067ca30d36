package com.pribero.boqueen.ui.main.tab.learn;

/**
 * description: 学习中心占位
 */
class LearnCenterPlaceholder {
}
