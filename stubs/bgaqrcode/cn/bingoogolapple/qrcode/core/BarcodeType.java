// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.BarcodeType), which no registry serves:
// which codes the scanner looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONLY_QR_CODE
}
