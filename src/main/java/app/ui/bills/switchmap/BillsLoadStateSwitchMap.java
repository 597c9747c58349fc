package app.ui.bills.switchmap;
