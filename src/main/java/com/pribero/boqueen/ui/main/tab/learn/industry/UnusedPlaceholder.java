package com.pribero.boqueen.ui.main.tab.learn.industry;

// Intentionally empty.
class UnusedPlaceholder {


}
