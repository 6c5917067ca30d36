package com.pribero.boqueen.ui.user.message.booking;

class EmptyBookingNotice {
}
