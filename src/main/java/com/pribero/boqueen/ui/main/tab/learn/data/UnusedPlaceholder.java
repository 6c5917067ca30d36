package com.pribero.boqueen.ui.main.tab.learn.data;

// Intentionally empty.
class UnusedPlaceholder {


}
