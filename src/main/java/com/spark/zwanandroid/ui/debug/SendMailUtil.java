/*
 * Keeps one lazily created mail sender whose server, port, user and password are set by
 * initConfigure and shared by every caller. sendEmail reads those fields to build a new SMTP
 * session and connect. It sends a message with one text part plus one attachment per file path to
 * every given recipient, then closes the transport. initConfigure must run first, because server,
 * user and password start as null.
 */
package com.spark.zwanandroid.ui.debug;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

public class SendMailUtil {
    private String server, user, password;
    /**
     * Stays 25 until initConfigure supplies a port.
     */
    private int port = 25;

    private static SendMailUtil sendEmailTool;

    private SendMailUtil() {

    }

    public static SendMailUtil getInstance() {
        if (sendEmailTool == null) {
            sendEmailTool = new SendMailUtil();
        }
        return sendEmailTool;
    }

    /**
     * Overwrites all four shared fields, so the last caller's settings apply to every later send.
     */
    public void initConfigure(String emailServer, int port,
                                 final String username, final String password) {
        this.port = port;
        this.user = username;
        this.password = password;
        this.server = emailServer;
    }

    //发送邮件
    public void sendEmail(String subject, String content, List<String> filePaths, String... percipate ) {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", server);
        properties.put("mail.smtp.port", String.valueOf(port));
        // Authentication is enabled, so the user and password given to connect are required.
        properties.put("mail.smtp.auth", "true");
        // STARTTLS is required, so connecting fails if the server does not offer it.
        properties.put("mail.smtp.starttls.enable", "true");
        properties.put("mail.smtp.starttls.required", "true");
        // The server's host name is checked against its TLS certificate during the upgrade.
        properties.put("mail.smtp.ssl.checkserveridentity", "true");
        // getInstance builds a new Session from the current settings on each call.
        Session session = Session.getInstance(properties, null);
        MimeMessage message = new MimeMessage(session);
        Transport transport = null;
        try {
            transport = session.getTransport("smtp");
            // Connecting before the message is built means a bad server or bad credentials end the
            // call before any message work.
            transport.connect(server, user, password);
            message.setSentDate(new Date());
            // The login user is also the From address, so it has to parse as an email address.
            message.setFrom(new InternetAddress(user));
            // Each recipient string becomes one To address; an empty array gives a message with no
            // To recipients.
            InternetAddress[] temp = new InternetAddress[percipate.length];
            for (int i = 0; i < percipate.length; i++) {
                temp[i] = new InternetAddress(percipate[i]);
            }
            message.setRecipients(Message.RecipientType.TO, temp);
            message.setSubject(subject, "UTF-8");
            MimeMultipart multiPart = new MimeMultipart();
            BodyPart contentPart = new MimeBodyPart();
            contentPart.setText(content);
            multiPart.addBodyPart(contentPart);
            // 添加附件的内容
            for (String filePath: filePaths) {
                FileDataSource fileDataSource = new FileDataSource(filePath);
                BodyPart attachmentBodyPart = new MimeBodyPart();
                DataHandler dataHandler = new DataHandler(fileDataSource);
                attachmentBodyPart.setDataHandler(dataHandler);
                // The attachment is named after the file's last path segment, for example
                // "/cache/abc_log.zip" gives "abc_log.zip". encodeText keeps non-ASCII names
                // intact in the header.
                attachmentBodyPart.setFileName(MimeUtility.encodeText(fileDataSource.getName(), "utf-8", null));
                multiPart.addBodyPart(attachmentBodyPart);
            }
            message.setContent(multiPart);
            // saveChanges recomputes the MIME headers for the assembled multipart before sending.
            message.saveChanges();
            // The recipients come from the message itself, so they match the To list set above.
            transport.sendMessage(message, message.getAllRecipients());
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (MessagingException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            // transport is null when getTransport itself failed, so there is nothing to close.
            if (transport != null) {
                try {
                    transport.close();
                } catch (MessagingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
